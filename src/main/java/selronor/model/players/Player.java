/*
 * Holds a player's name and marker number, plus an observable flag, starting false, for whether a
 * move has been made. Subclasses decide how setMove records a chosen row and column and how
 * getMove hands it back.
 */
package selronor.model.players;

import selronor.model.Move;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;

public abstract class Player {

    private BooleanProperty hasMadeMove = new SimpleBooleanProperty(false);
    protected String name;
    public int markerID;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setID(int markerID) {
        this.markerID = markerID;
    }

    public BooleanProperty hasMadeMoveProperty() {
        return hasMadeMove;
    }

    public abstract void setMove(int row, int col);
    public abstract Move getMove();
}

/*
 * Provides one board cell as a resizable pane that remembers its row and column. It builds a piece
 * for a marker number and turns mouse clicks into moves for a given player.
 */
package selronor.view;

import selronor.model.players.Player;

import javafx.scene.effect.InnerShadow;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Ellipse;

public class BoardTile extends Pane {
    private int row, col;

    public BoardTile(int row, int col) {
        this.row = row;
        this.col = col;

        // The large preferred size lets an enclosing layout stretch the tile to whatever space it
        // offers.
        setPrefSize(2000, 2000);
    }

	public Ellipse addPiece(int markerID) {
		// The bindings keep the piece centred and inset 10 pixels as the tile resizes. For
		// example, a 100 by 80 tile gives centre (50, 40) and radii 40 and 30. The ellipse is
		// returned, not added to this pane.
		Ellipse gamepiece = new Ellipse(this.getWidth()/2, this.getHeight() / 2, this.getWidth() / 2 - 10, this.getHeight() / 2 - 10);
		gamepiece.radiusXProperty().bind(this.widthProperty().divide(2).subtract(10));
		gamepiece.radiusYProperty().bind(this.heightProperty().divide(2).subtract(10));

		gamepiece.centerXProperty().bind(this.widthProperty().divide(2));
		gamepiece.centerYProperty().bind(this.heightProperty().divide(2));

		InnerShadow innerShadow = new InnerShadow();
		// Marker 666 gets only a green outline, and any unlisted number gets an invisible piece.
		switch(markerID) {
		case 1:
			gamepiece.setFill(Color.BLACK);
			gamepiece.setStroke(Color.DARKGREY);

			innerShadow.setColor(Color.WHITE);

			gamepiece.setEffect(innerShadow);
			break;
		case 2:
			gamepiece.setFill(Color.WHITE);
			gamepiece.setStroke(Color.DARKGREY);

			gamepiece.setEffect(innerShadow);
			break;
		case 666:
			gamepiece.setFill(Color.TRANSPARENT);
			gamepiece.setStroke(Color.GREEN);
			break;
		default:
			gamepiece.setFill(Color.TRANSPARENT);
			gamepiece.setStroke(Color.TRANSPARENT);
			break;
		}
		return gamepiece;
	}
	
    public void tileClicked(Player player) {
        // Replaces any earlier click handler, so only the most recently given player receives this
        // tile's row and column.
        this.setOnMouseClicked(click -> {
            player.setMove(row, col);
        });
    }
}

/*
 * Stores the clicked cell as a Move and sets hasMadeMove, which the listener in Main reacts to by
 * applying the move.
 */
package selronor.model.players;

import selronor.model.Move;

public class HumanPlayer extends Player {
    private Move move;

    @Override
    public void setMove(int row, int col) {
        move = new Move(row, col);
        hasMadeMoveProperty().set(true);
    }

    @Override
    public Move getMove() {
        return move;
    }
}

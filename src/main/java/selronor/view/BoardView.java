/*
 * An 8x8 GridPane of BoardTiles added row by row, so child i sits at row i / 8 and column i % 8;
 * updateGrid and the tests rely on that order.
 */
package selronor.view;

import javafx.scene.layout.GridPane;
import selronor.model.players.Player;

public class BoardView extends GridPane implements GridObserver {

    public BoardView() {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                BoardTile tile = new BoardTile(row, col);
                tile.setStyle("-fx-background-color: tan; -fx-border-color: black;");
                add(tile, col, row);
            }
        }
    }

    @Override
    public void updateGrid(int[][] grid) {
        for (int i = 0; i < 64; i++) {
            BoardTile tile = (BoardTile) getChildren().get(i);
            // Replaces the tile's contents with what addPiece builds for that cell's value; for
            // example, i = 19 reads grid[2][3].
            tile.getChildren().setAll(tile.addPiece(grid[i / 8][i % 8]));
        }
    }

    public void setPlayer(Player player) {
        // Gives every tile the player whose turn it is, so clicks go to that player.
        getChildren().forEach(tile -> ((BoardTile) tile).tileClicked(player));
    }
}

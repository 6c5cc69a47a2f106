/*
 * Launches the game window with a Board model, a BoardView registered as its observer, and two
 * human players whose IDs 1 and 2 match the piece values the board stores. A click reaches a
 * player, whose hasMadeMove flag triggers a listener that applies the move to the board and
 * refreshes the title. The board pushes its grid to the view after each accepted move, and
 * showTurn hands the view whichever player getTurn names.
 */
package selronor;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import selronor.controller.ExitHandler;
import selronor.model.Board;
import selronor.model.players.HumanPlayer;
import selronor.model.players.Player;
import selronor.server.Server;
import selronor.view.BoardView;

public class Main extends Application {
    private Board board = new Board();
    private BoardView view = new BoardView();
    private Player[] players = {new HumanPlayer(), new HumanPlayer()};
    private Stage stage;

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        this.stage = stage;
        players[0].setName("Black");
        players[0].setID(1);
        players[1].setName("White");
        players[1].setID(2);
        for (Player player : players) {
            player.hasMadeMoveProperty().addListener((property, before, made) -> {
                if (made) {
                    // Cleared first because a change listener fires only when the value changes;
                    // if it stayed true, the player's next move would go unnoticed.
                    player.hasMadeMoveProperty().set(false);
                    // Board ignores moves on unflagged cells, so after an illegal click the turn
                    // and the title stay the same.
                    board.makeMove(player.getMove());
                    showTurn();
                }
            });
        }
        board.register(view);
        // Pushes the opening grid so the view shows the pieces and playable cells before any
        // click.
        board.notifyObserver();
        showTurn();
        MenuItem server = new MenuItem("Server");
        server.setOnAction(event -> {
            try {
                new Server().start();
            } catch (IOException e) {
                // Action handlers cannot throw checked exceptions, so a failure to open the socket
                // is rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        });
        MenuItem exit = new MenuItem("Exit");
        exit.setOnAction(new ExitHandler());
        BorderPane root = new BorderPane(view);
        root.setTop(new MenuBar(new Menu("Game", null, server, exit)));
        stage.setScene(new Scene(root, 600, 630));
        stage.show();
    }

    private void showTurn() {
        int turn = board.getTurn();
        // Turn 0 means neither side can move; otherwise turn 1 or 2 picks players[0] or
        // players[1].
        stage.setTitle(turn == 0 ? "Game over: Black " + board.count(1) + ", White " + board.count(2) : players[turn - 1].getName() + " to move");
        if (turn > 0) {
            view.setPlayer(players[turn - 1]);
        }
    }
}

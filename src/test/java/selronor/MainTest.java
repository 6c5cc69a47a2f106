/*
 * Drives the real application on the JavaFX thread. The helper fx runs an action there and waits
 * up to ten seconds, so the tests proceed step by step. Name ordering runs play before
 * serverAndExit. Clicks address tiles by row-major index, so 19 is row 2, column 3.
 */
package selronor;

import static org.junit.Assert.*;

import java.net.Socket;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.MenuBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {
    private Stage stage;
    private BorderPane root;

    static {
        // Starts the JavaFX runtime once when the class loads, because Stages can only be built
        // after the runtime is up.
        Platform.startup(() -> {});
    }

    private void fx(Runnable action) throws Exception {
        FutureTask<Void> task = new FutureTask<>(action, null);
        Platform.runLater(task);
        // get rethrows any exception thrown by the action, failed assertions included, so a
        // failure on the JavaFX thread fails the test.
        task.get(10, TimeUnit.SECONDS);
    }

    private void start() throws Exception {
        fx(() -> {
            stage = new Stage();
            new Main().start(stage);
            root = (BorderPane) stage.getScene().getRoot();
        });
    }

    private void click(int... squares) throws Exception {
        for (int square : squares) {
            fx(() -> ((Pane) root.getCenter()).getChildren().get(square).getOnMouseClicked().handle(null));
        }
    }

    @Test
    public void play() throws Exception {
        start();
        // The corner is not flagged at the start, so the click is ignored and it is still Black's
        // turn.
        click(0);
        assertEquals("Black to move", stage.getTitle());
        click(19);
        assertEquals("White to move", stage.getTitle());
        click(18, 17, 11, 4, 43, 51, 20, 29);
        // After these moves White has no pieces, so neither side can move and the turn is 0.
        assertEquals("Game over: Black 13, White 0", stage.getTitle());
    }

    @Test
    public void serverAndExit() throws Exception {
        start();
        var items = ((MenuBar) root.getTop()).getMenus().get(0).getItems();
        fx(items.get(0)::fire);
        fx(() -> assertTrue(Window.getWindows().stream().anyMatch(w -> "Server".equals(((Stage) w).getTitle()))));
        // Connecting lets the accept thread finish and close the listening socket.
        new Socket("localhost", 1337).close();
        fx(items.get(1)::fire);
        // Exit must leave the game stage hidden.
        assertFalse(stage.isShowing());
    }
}

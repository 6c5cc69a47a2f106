/*
 * Handles an action event by asking the JavaFX platform to shut the application down.
 */
package selronor.controller;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;

public class ExitHandler implements EventHandler<ActionEvent> {

    @Override
    public void handle(ActionEvent event) {
        Platform.exit();
    }

}

/*
 * Opens a listening socket on a fixed port and shows a small "Server" window. A background thread
 * waits for a single client and then closes the listening socket, so no further clients are
 * accepted.
 */
package selronor.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.FutureTask;

import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;

	 public class Server {

	        int port = 1337;
	        DataInputStream in;
	        DataOutputStream out;
	        ServerSocket server;
	        Socket socket;
	        Stage serverStage = new Stage();
	        public void start() throws IOException {
	        	TextArea ta = new TextArea();
				Scene scene = new Scene(new ScrollPane(ta), 450, 200);
	            server = new ServerSocket(port);
	            // accept blocks, so it runs off the JavaFX thread, and the window is shown without
	            // waiting for a client.
	            Thread accept = new Thread(new FutureTask<>(() -> {
	                socket = server.accept();
	                socket.getInetAddress();
	                server.close();
	                return socket;
	            }));
	            // As a daemon, this thread does not keep the JVM alive while it is still waiting
	            // for a client.
	            accept.setDaemon(true);
	            accept.start();

	            serverStage.setTitle("Server");
				serverStage.setScene(scene);
				serverStage.show();
	            }

	        }

/*
 * Blocks the calling thread until one client connects on the fixed port, then closes the listening
 * socket and keeps only the client socket.
 */
package server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

	 public class Server {

	        int port = 1337;
	        DataInputStream in;
	        DataOutputStream out;
	        ServerSocket server;
	        Socket socket;
	        public void start() throws IOException {
	            server = new ServerSocket(port);
	            socket = server.accept();
	            socket.getInetAddress();
	            server.close();

	            }

	        }

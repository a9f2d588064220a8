/*
 * Opens one socket connection through the Java ME Connector, hands out data streams on it and
 * closes it; every IOException is printed and swallowed, never rethrown.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketClient {
	private SocketConnection connection;

	public SocketClient(String host, int port) {
		try {
			connection = (SocketConnection) Connector.open(new StringBuffer("socket://").append(host).append(":")
					.append(port).toString());
		} catch (IOException e) {
			// On failure the connection field stays null.
			e.printStackTrace();
		}
	}

	public final void close() {
		try {
			connection.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final DataOutputStream openOutputStream() {
		try {
			return connection.openDataOutputStream();
		} catch (IOException e) {
			e.printStackTrace();
			// Callers get null instead of an exception and must check for it.
			return null;
		}
	}

	public final DataInputStream openInputStream() {
		try {
			return connection.openDataInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}

/*
 * Starts the MIDlet once per JVM in MicroEmulator's headless host. It first opens a loopback
 * listener on a free port and points the game at it through the properties that GameLoop reads. It
 * then waits until GameLoop.screen is set, so the tests begin with a running game.
 */
package unnamed;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.microemu.app.Headless;

import main.GameLoop;

/** Starts main.GameMidlet once in MicroEmulator's headless host, with a game server listener. */
public final class Host {

    public static ServerSocket server;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            System.setProperty("game.host", "127.0.0.1");
            System.setProperty("game.port", "" + server.getLocalPort());
            Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
            while (GameLoop.screen == null) {
                Thread.sleep(10);
            }
        }
    }
}

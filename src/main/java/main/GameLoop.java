package main;

import unnamed.GameCanvas;
import unnamed.GameScreen;
import unnamed.Service;

/** Connects to the game server and advances the ticks and repaints until the game stops. */
public final class GameLoop implements Runnable {

    public static GameScreen screen;

    public void run() {
        // -Dgame.host and -Dgame.port point the game at another server than the default
        String host = System.getProperty("game.host"), port = System.getProperty("game.port");
        if (host != null) GameMidlet.serverHost = host;
        if (port != null) GameMidlet.serverPort = Integer.parseInt(port);
        // Reaching the server can take long, so it doesn't hold up the loop
        new Thread() {
            public void run() {
                Service.getInstance().connect(GameMidlet.serverHost, GameMidlet.serverPort);
            }
        }.start();
        while (GameCanvas.running) {
            unnamed.main.ticks++;
            GameCanvas.instance.repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

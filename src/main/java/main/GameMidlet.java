package main;

import javax.microedition.midlet.MIDlet;

import unnamed.Controllers;
import unnamed.GameScreen;
import unnamed.GameCanvas;

public class GameMidlet extends MIDlet {

    public static String serverHost = "203.0.113.10";
    public static int serverPort = 14445;

    public static String serverName;
    public static int retryCount;
    public static GameMidlet instance;
    private static boolean started;
    public static boolean ready;

    public GameMidlet() {
        // Static so code outside this class can reach the running MIDlet; startApp hands it to
        // GameCanvas.setActive.
        instance = this;
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    public void startApp() {
        // startApp is also called on resume, so initialise only once
        if (!started) {
            GameLoop loop = new GameLoop();
            new Thread(loop).start();

            // Both controllers get the same handler from TalsaZo, but the secondary one is switched
            // off right after.
            Controllers.getPrimary().handler = TalsaZo.instance.getHandler();
            Controllers.getSecondary().handler = TalsaZo.instance.getHandler();
            Controllers.getSecondary().active = false;

            GameScreen.init();
            GameLoop.screen = new GameScreen();
            GameCanvas.setActive(instance);
            started = true;
        }
    }

    public final void exitGame() {
        GameCanvas.running = false;
        System.gc();
        notifyDestroyed();
    }

}

package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import TalsaZo.Menu;
import main.GameLoop;
import main.GameMidlet;

/** The game's canvas: each frame it paints the game screen, the effects and the overlay. */
public final class GameCanvas extends Canvas {

    public static final GameCanvas instance = new GameCanvas();
    public static boolean running = true;

    private GameCanvas() {
        setFullScreenMode(true);
    }

    public static void setActive(MIDlet midlet) {
        Display.getDisplay(midlet).setCurrent(instance);
    }

    protected void paint(javax.microedition.lcdui.Graphics g) {
        Graphics frame = new Graphics(g, 1);
        Renderer.target = frame;
        GameLoop.screen.paint(frame);
        GameData.drawCount = 0;
        // Backwards, as step removes an effect after its last pass
        for (int i = Effect.effects.size() - 1; i >= 0; i--) {
            Effect effect = (Effect) Effect.effects.elementAt(i);
            effect.process(frame);
            effect.step();
        }
        Menu.drawMenu(frame);
    }

    // # leaves the game; the other keys go to the controllers
    protected void keyPressed(int key) {
        if (key == KEY_POUND) {
            GameMidlet.instance.exitGame();
        } else {
            Controllers.keyPressed(key);
        }
    }
}

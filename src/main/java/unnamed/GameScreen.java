package unnamed;

import main.Screen;

/** The game's screen under the overlay. */
public final class GameScreen {

    /** Reads the canvas size; a screen wider than 320 px draws at scale 2. */
    public static void init() {
        Screen.width = GameCanvas.instance.getWidth();
        Graphics.scale = Screen.width > 320 ? 2 : 1;
    }

    public void paint(Graphics g) {
        g.setColor(0x204060);
        g.fillRect(0, 0, GameCanvas.instance.getWidth(), GameCanvas.instance.getHeight());
    }
}

package unnamed;

import main.Screen;

public final class Startup {

    /** Images follow the screen's size and scale, so GameScreen.init runs before the first. */
    public static void ensureInitialized() {
        if (Screen.width == 0) {
            GameScreen.init();
        }
    }
}

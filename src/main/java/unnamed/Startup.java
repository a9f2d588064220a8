package unnamed;

public final class Startup {

    private static boolean initialized;

    /** Images follow the screen's size and scale, so GameScreen.init runs before the first. */
    public static void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            GameScreen.init();
        }
    }
}

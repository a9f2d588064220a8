package unnamed;

/** The game's tick counter, which GameLoop advances, and the offsets new Sweepers copy. */
public final class main {

    public static final main instance = new main();
    public static int ticks;

    public static final class Globals {
        public static int offsetA, offsetB;
    }
}

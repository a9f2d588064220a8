package unnamed;

public final class GameData {

    public static Animation[] animations;
    /** Effects drawn on mode-1 screens this frame. */
    public static int drawCount;
}

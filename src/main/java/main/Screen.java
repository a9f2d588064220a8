package main;

/** The size of the game's canvas, set by GameScreen.init. */
public final class Screen {

    public static int width;
}

package main;

import javax.microedition.lcdui.Displayable;

import unnamed.GameCanvas;

public final class MainScreens {

    /** The game's canvas, where the settings form returns to. */
    public static Displayable getMainScreen() {
        return GameCanvas.instance;
    }
}

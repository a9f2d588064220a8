package unnamed;

import javax.microedition.lcdui.Image;

public final class Animation {

    public Frame[] frames;

    /** One image of an animation, drawn at an offset from the animation's position. */
    public static final class Frame {
        public Image image;
        public int offsetX, offsetY;
    }
}

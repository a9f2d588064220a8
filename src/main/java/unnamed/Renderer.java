package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class Renderer {

    /** Sprite images by id, and the frame that drawSprite draws on. */
    public static Hashtable sprites = new Hashtable();
    public static Graphics target;

    public static void draw(Graphics screen, Image image, int x, int y, int transform, int anchor) {
        screen.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }

    /** A sprite's anchor is horizontal only: the sprite hangs down from y. */
    public static void drawSprite(int id, int x, int y, int anchor) {
        Image image = (Image) sprites.get(new Integer(id));
        if (image != null) {
            draw(target, image, x, y, 0, anchor | javax.microedition.lcdui.Graphics.TOP);
        }
    }
}

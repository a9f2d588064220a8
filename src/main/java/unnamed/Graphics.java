package unnamed;

import javax.microedition.lcdui.Image;

/** The game's drawing target: a MIDP Graphics, the game's scale and the screen's mode. */
public final class Graphics {

    public static int scale = 1;

    public final javax.microedition.lcdui.Graphics g;
    public int mode;

    public Graphics(javax.microedition.lcdui.Graphics g, int mode) {
        this.g = g;
        this.mode = mode;
    }

    public void setColor(int rgb) {
        g.setColor(rgb);
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform,
            int x, int y, int anchor) {
        g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    // Draws the width x height part of the image that starts srcY down, at (x, y), cut to the box.
    public void drawImage(Image image, int srcY, int width, int height, int x, int y, int boxWidth,
            int boxHeight) {
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(x, y, boxWidth, boxHeight);
        g.drawRegion(image, 0, srcY, width, height, 0, x, y, 0);
        g.setClip(cx, cy, cw, ch);
    }

    public static int widthOf(Image image) {
        return image.getWidth();
    }

    public static int heightOf(Image image) {
        return image.getHeight();
    }
}

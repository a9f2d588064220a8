/*
 * Wraps one RGB value. drawString sets that colour and then draws through the underlying MIDP
 * Graphics, so each string is drawn in its own colour.
 */
package unnamed;

/** A text colour of the game's palette. */
public final class Color {

    public static final Color shadow = new Color(0x000000);
    public static final Color accent = new Color(0xFFCC00);
    public static final Color text = new Color(0xFFFFFF);

    public final int rgb;

    public Color(int rgb) {
        this.rgb = rgb;
    }

    public void drawString(Graphics canvas, String s, int x, int y, int anchor) {
        canvas.setColor(rgb);
        canvas.g.drawString(s, x, y, anchor);
    }
}

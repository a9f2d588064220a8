/*
 * Draws the held image onto a surface, either whole into a target rectangle or through a call
 * whose offset is y times n. After each draw, count and lastCount both advance when
 * main.instance.ticks is a multiple of 1000.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class FrameRenderer {
    public Image image;
    public int step;
    public int count;
    public int lastCount;

    public FrameRenderer(Image image, int step) {
        this.image = image;
        this.step = step;
        this.count = 0;
        this.lastCount = 0;
    }

    public final void render(Graphics surface, int x, int y, int width, int height) {
        surface.drawImage(image,
                0,
                Graphics.widthOf(image),
                Graphics.heightOf(image),
                x, y, width, height);

        // Advance the counter whenever the global tick hits a multiple of 1000
        if (main.instance.ticks % 1000 == 0) {
            count++;
            lastCount = count;
        }
    }

    public final void renderFrame(Graphics surface, int x, int y, int width, int height, int n, int n2, int n3) {
        // An image one unit wide is neither drawn nor counted.
        if (Graphics.widthOf(image) == 1) {
            return;
        }

        // The second argument is y * n; for example, y = 2 and n = 16 give 32.
        surface.drawImage(image, y * n, n, n2, x, width, height, n3);

        if (main.instance.ticks % 1000 == 0) {
            count++;
            lastCount = count;
        }
    }
}

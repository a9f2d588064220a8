/*
 * Pairs an image with index, time and mode fields; each constructor first calls
 * Startup.ensureInitialized.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageSlot {
    public ImageSlot() {
        Startup.ensureInitialized();
        // Starts at -1 here, unlike 0 when an image is given.
        time = -1;
        index = 0;
        mode = (byte) 1;
    }

    public ImageSlot(Image img, byte mode) {
        Startup.ensureInitialized();
        image = img;
        time = 0;
        this.mode = mode;
    }

    public Image image;
    public int index;
    public long time;
    public byte mode;
}

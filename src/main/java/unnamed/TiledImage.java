/*
 * Draws one fixed-size frame from an image whose frames are stacked vertically, picking the frame
 * by its row offset. A null source leaves the image unset, so drawing does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TiledImage {
    private int tileWidth;
    private int tileHeight;
    public int frameCount;
    private Image image;

    // Frames are stacked vertically in the source image.
    public TiledImage(Image source, int width, int height) {
        if (source != null) {
            this.image = source;
            this.tileWidth = width;
            this.tileHeight = height;
            // Integer division drops a partial frame, so a 100-pixel-tall image with 32-pixel
            // frames gives 3.
            this.frameCount = source.getHeight() / height;
            if (this.frameCount <= 0) {
                this.frameCount = 1;
            }
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, Graphics graphics) {
        try {
            if (this.image == null) {
                return;
            }
            // Frame numbers past the end draw the last frame instead.
            if (frame >= this.frameCount) {
                frame = this.frameCount - 1;
            }
            graphics.drawRegion(this.image, 0, frame * this.tileHeight, this.tileWidth, this.tileHeight, transform, x, y, 3);
        } catch (Exception e) {
        }
    }
}

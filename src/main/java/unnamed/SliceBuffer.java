/*
 * Holds position, timing and frame-sequence state for one drawable object, with guarded argument
 * replacement and a per-tick sprite draw.
 */
package unnamed;

public final class SliceBuffer {
    public short shortField;
    public int kind, variant, frameIndex, y;
    public int timer, state, speed, x, width, height, count;
    int[] values;      // frame sequence
    int animationTimer;

    public final void setArguments(int newCount, int[] newValues, int newOffset, int newLength) {
        // A count of zero or less returns early and leaves all four fields unchanged.
        if (newCount <= 0) {
            return;
        }
        count = newCount;
        values = newValues;
        offset = newOffset;
        length = newLength;
    }
    public int offset, length;

    public SliceBuffer() {
        // Minus one can never come from setArguments, which stores only positive counts.
        count = -1;
        offset = 0;
        length = 0;
        values = new int[] {0, 1, 2, 1};
        variant = Randoms.between(0, 3);
    }

    public final void process() {
        // shifted down by one for half of every 10-tick cycle
        Renderer.drawSprite(60, x, y + 3 + (main.ticks % 10 > 5 ? 1 : 0), 1);
    }
}

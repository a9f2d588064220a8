package unnamed;

/**
 * Holds two short arrays of short arrays, four individual short arrays, and two
 * short values, along with an integer value.
 */
public final class ShortGrids {

    /**
     * All arrays start null; nothing in this class allocates or sizes them.
     */
    public short[][] grid1;
    public short[][] grid2;

    public short[] row1;
    public short[] row2;
    public short[] row3;
    public short[] row4;

    public short first;
    public short second;

    public int count;

}

/*
 * Holds public static arrays of length three, shared and replaceable by any code.
 */
package unnamed;

public final class Holder {

    public static int[] first    = new int[3];
    public static int[] second   = new int[3];
    public static int[] third    = new int[3];
    public static int[] fourth   = new int[3];

    /**
     * Each inner row starts null until code assigns one.
     */
    public static int[][] nested = new int[3][];
    public static int[][] nestedB = new int[3][];

    public static Handle[] handles = new Handle[3];

}

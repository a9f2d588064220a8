/*
 * Mutable record of two strings, an int and two boolean flags.
 */
package unnamed;

public final class TextRecord {

    public String text1;
    public String text2;
    public int number;

    public boolean flag1;
    public boolean flag2;

}

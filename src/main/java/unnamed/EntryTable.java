/*
 * Holds a public Entry array and a separate public int count.
 */
package unnamed;

public final class EntryTable {

    public Entry[] entries;

    public int count;

}

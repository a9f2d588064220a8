/*
 * Holds the ByteHolder array that an Entry's getId indexes by its id.
 */
package unnamed;

public final class Tag {

    public ByteHolder[] items;
}

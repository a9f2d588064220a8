/*
 * Plain mutable record of sprite header fields; only loaded has an explicit default, false.
 */
package unnamed;

public final class SpriteHeader {
    public HeaderInfo header;
    public short version;
    public int count;
    public long offset;
    public int size;
    public long checksum;
    public int width;
    public int height;
    public int depth;
    public boolean loaded = false;
    public short id;
    public String name;
}

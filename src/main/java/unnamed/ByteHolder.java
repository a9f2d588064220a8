/*
 * Boxes a byte as a mutable int; negative bytes stay negative.
 */
package unnamed;

public final class ByteHolder {

    public int value;

    public ByteHolder(byte value) {
        this.value = value;
    }

}

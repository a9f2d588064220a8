/*
 * Mutable pair of one byte and one int, both default zero.
 */
package unnamed;

public final class ByteIntPair {

    public byte byteValue;
    public int intValue;

}

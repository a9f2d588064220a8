/*
 * Plain holder bundling two short arrays and one byte array.
 */
package unnamed;

public final class Buffers {
   public short[] firstShorts;
   public short[] secondShorts;
   public byte[] bytes;
}

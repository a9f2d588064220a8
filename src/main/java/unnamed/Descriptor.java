/*
 * Mutable record of a name, size, tags and parts, whose only logic compares mode with two and
 * three.
 */
package unnamed;

public final class Descriptor {
   public byte flag;
   public String name;
   public int width;
   public int height;
   public int mode;
   public int level;
   public String[] tags;
   public Part[] parts;
   public String summary;

   public final boolean isModeTwo() {
      return this.mode == 2;
   }

   public final boolean isModeThree() {
      return this.mode == 3;
   }
}

/*
 * Mutable holder for three ints, filled positionally by its constructors.
 */
package unnamed;

public final class IntTriple {
   public int first;
   public int second;
   public int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * The two-argument form leaves third at the int default of zero.
    */
   public IntTriple(int first, int second) {
      this.first = first;
      this.second = second;
   }
}

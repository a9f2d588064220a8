package unnamed;

/** A pair of integers */
final
    public
    class IntPair {
  public int first, second;
  /**
   * Both values start at zero; the other constructor stores them unchanged.
   */
  public IntPair() {
    first = 0;
    second = 0;
  }
  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }
}

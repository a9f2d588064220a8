package unnamed;

/**
 * A pair of integers.
 * No equals or hashCode override, so two pairs compare by identity.
 */
public final class IntPair {

    public int first;
    public int second;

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

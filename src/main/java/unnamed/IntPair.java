package unnamed;

/**
 * No equals or hashCode override, so two pairs compare by identity.
 */
public final class IntPair {

    public int first;
    public int second;

}

package TalsaZo;

/** Pickup state shown by Menu. */
public final class AutoPickup {

    public static boolean enabled;
}

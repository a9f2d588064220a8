package TalsaZo;

/** Auto-attack state shown by Menu; a targetMobType that no mob has means every type. */
public final class AutoAttack {

    public static boolean enabled;
    public static int targetMobType = -1;
}

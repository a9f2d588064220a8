package TalsaZo;

/** Other settings, edited in frm. */
public final class MiscSettings {

    public static boolean virtualKeys;
    public static int hitTime = 60;
    public static int runSpeed = 5;
    public static String chatText = "";
}

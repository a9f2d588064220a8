package TalsaZo;

/** Info settings, edited in frm: show info, boss notices. */
public final class InfoSettings {

    public static boolean option5 = true;
    public static boolean option6;
}

package TalsaZo;

/**
 * Auto-attack settings, edited in frm. Each default fits its field there: the delay in 4 digits,
 * the percentages in 3, and attackMode 0 to 2.
 */
public final class AttackSettings {

    public static int attackDelay = 500;
    public static boolean option1, option2, option3, option4;
    public static boolean useSkill;
    public static int hpBelow = 30;
    public static int mpBelow = 30;
    public static int attackMode;
    /** One row per skill: in use (1 or 0), HP below (%), MP above (%). */
    public static int[][] skillSettings = {
            {0, 50, 10}, {0, 50, 10}, {0, 50, 10}, {0, 50, 10}, {0, 50, 10}
    };
}

package unnamed;

/** The three option texts that Config.lookup gives by index. */
public final class Texts {

    public static String firstOption = "Tất cả";
    public static String secondOption = "Quái thường";
    public static String thirdOption = "Siêu quái";
}

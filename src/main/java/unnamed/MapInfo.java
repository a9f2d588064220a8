package unnamed;

/** The map the server puts the player on. */
public final class MapInfo {

    public static String mapName;
    public static int zoneId;
}

package unnamed;

import java.util.Vector;

/** The scene the session fills from the server. */
public final class GameScene {

    public static boolean attacking;
    public static Vector mobs = new Vector();
}

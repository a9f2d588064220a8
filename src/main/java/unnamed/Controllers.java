/*
 * Two fixed controllers, each with a handler and an active flag. The static keyPressed passes a
 * key to the primary, then to the secondary, skipping inactive ones. An active controller needs
 * its handler set before the first key arrives.
 */
package unnamed;

import main.TalsaZo;

/** The two key controllers; GameCanvas hands each key to the active ones. */
public final class Controllers {

    private static final Controllers primary = new Controllers();
    private static final Controllers secondary = new Controllers();

    public TalsaZo handler;
    public boolean active = true;

    public static Controllers getPrimary() {
        return primary;
    }

    public static Controllers getSecondary() {
        return secondary;
    }

    static void keyPressed(int key) {
        if (primary.active) primary.handler.keyPressed(key);
        if (secondary.active) secondary.handler.keyPressed(key);
    }
}

package unnamed;

import java.util.Vector;

/** An effect on the game's frame: each frame draws it, then steps it. */
public abstract class Effect {

    public static Vector effects = new Vector();

    public abstract void process(Graphics screen);

    public abstract void step();
}

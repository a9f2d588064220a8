/*
 * Builds a field of 72 Sweeper stars with random values and colors, and holds shared static
 * settings: configure records a path, title and delay, start configures from Constants.CONF and
 * sets running, and reset clears them all.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Starfield
{
    private Random random;
    
	/** the stars of the field */
    Vector sprites;

    /** possible star colors, one is picked at random for each star */
    private int colors[];

    /** a cloud of 72 multi-colored stars, each with a random value
     * from 3 to 10 and a random color */
    public Starfield(int cw, int ch)
    {
        random = new Random();
        sprites = new Vector();
        colors = new int[] {
            0x00FF0000, 0x00FFFF00, 0x0000FF00, 0x00FFFFFF,
            0x000000FF, 0x0000FFFF, 0x00F0F0F0, 0x00C0C0C0
        };
        for (int i = 0; i < 72; i++)
        {
            // Taking the remainder before Math.abs keeps each color index within 0..7, so colors
            // never goes out of range; the fourth argument i * 5 runs 0, 5, ... 355.
            sprites.addElement(new Sweeper(
            		cw, ch,
            	    Math.abs(random.nextInt() % 8) + 3, i * 5, 
            	    colors[Math.abs(random.nextInt() % colors.length)]
            	));
        }
    }

	public static boolean configured;
    
    public static String path;
    
    public static String title;
    
    public static int delay;
    
	public static InputStream openResource(String path)
	{
		// "".getClass() is String.class, so a path without a leading slash resolves against the
		// java.lang package, and a missing resource yields null.
		return "".getClass().getResourceAsStream(path);
	}
	
	public static void configure(String path,
										String title, int delay)
	{
		// A null path leaves configured and every setting unchanged.
		if (path == null)
		{
			return;
		}
		Starfield.configured = true;
		
		Starfield.path = path;
		
		Starfield.title = title;
		
		Starfield.delay = delay;
	}
	
    public static boolean running;
    
    public Starfield()
    {
    	
    }
	
    static public void start()
    {
    	configure(
    		Constants.CONF,
    		null, 1000);
    	// running becomes true even if configure returned early.
    	running = true;
    }

    public static void reset()
    {
    	// path goes back to an empty string, not null.
    	path = ""; title = null; running = false; configured = false;
    	delay = 0;
    }
}

package unnamed;

public final class Sweeper {

	public Sweeper(int width,
			int height, int speed, int depth, int color) {
		index = 0;
		// Replaced by the color argument at the end of the constructor.
		this.color = 0xff0000;
		startTime = 0L;
		duration = 150L;
		running = true;
		xs = new int[2];
		ys = new int[2];
		shiftY = height;
		step = width;
		scale = 1.0F;
		this.speed = speed;
		this.depth = depth;
		// Offsets are copied from main.Globals once, so later changes there do not reach this
		// instance.
		offsetA = main.Globals.offsetA;
		offsetB = main.Globals.offsetB;
		// Overrides the zero set above, so startTime holds the construction time in milliseconds.
		startTime = System.currentTimeMillis();
		// Both stored points start at (width, height).
		for (int i = 0; i < 2; i++) {
			xs[i] = width;
			ys[i] = height;
		}
		this.color = color;
	}

	// Plots a 1x2 block at (x, y) using the given colour.
	public static void sweep(Graphics target,
			int x, int y, int color) {
		target.setColor(color);
		target.fillRect(x,
				y, 1, 2);
	}

	/**
	 * Leaves every field at its Java default: arrays null, running false, duration 0.
	 */
	public Sweeper() {}

	int index;
	int shiftX;
	int shiftY;
	int speed;
	int step;
	int offsetA;
	int offsetB;
	int offsetC;
	int depth;
	int color;
	float scale;
	long startTime;
	long duration;
	boolean running;
	int xs[];
	int ys[];

}

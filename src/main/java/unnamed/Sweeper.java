package unnamed;

public final class Sweeper {

	public Sweeper(int i,
			int i1, int i2, int i3, int i4) {
		index = 0;
		color = 0xff0000;
		startTime = 0L;
		duration = 150L;
		running = true;
		xs = new int[2];
		ys = new int[2];
		shiftY = i1;
		step = i;
		scale = 1.0F;
		colorIndex = i2;
		depth = i3;
		// These are copied once, so later changes to Globals do not reach this instance.
		offsetA = main.Globals.offsetA;
		offsetB = main.Globals.offsetB;
		startTime = System.currentTimeMillis();
		// Both stored points start at (i, i1).
		for (int i5 = 0; i5 < 2; i5++) {
			xs[i5] = i;
			ys[i5] = i1;
		}
		// This always replaces the 0xff0000 default above with the caller's colour.
		color = i4;
	}

	// Plots a 1x2 block at (i, i1) using colour i2.
	public static void sweep(Graphics target,
			int i, int i1, int i2) {
		target.setColor(i2);
		target.fillRect(i,
				i1, 1, 2);
	}

	public Sweeper() {}

	int index;
	int shiftX;
	int shiftY;
	int colorIndex;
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

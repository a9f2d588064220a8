package unnamed;

import java.util.Random;

public final class Randoms {

    private static final Random random = new Random();

    /** A random number from a to b, both included. */
    public static int between(int a, int b) {
        return a + Math.abs(random.nextInt() % (b - a + 1));
    }
}

// Stand-in for kotlin.random.Random (renamed); Default draws from java.util.Random.
package app.core;

import java.util.Random;

public class RandomSource {
    public static final RandomSource Default = new RandomSource(new Random());
    public final Random random;

    public RandomSource(Random random) {
        this.random = random;
    }

    public int nextInt(int until) {
        if (until <= 0) {
            throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
        }
        return random.nextInt(until);
    }

    public int nextInt() {
        return random.nextInt();
    }
}

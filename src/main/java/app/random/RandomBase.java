/*
 * Derives a uniform long in [from, until) from three abstract sources: nextBits, nextInt2 and
 * nextLong2. The static block picks one shared platformRandom, and defaultRandom forwards every
 * call to it.
 */
package app.random;

/**
 * Base random source; {@link #nextLongInRange(long, long)} is built on the abstract bit sources.
 */
public abstract class RandomBase {
    public static final SerializableRandom defaultRandom = new SerializableRandom();
    public static final AbstractRandom platformRandom;

    static {
        // Known platform versions below 34 use a per-thread java.util.Random.
        Integer platformVersion = u7.a_2.a;
        if (platformVersion != null && platformVersion.intValue() < 34) {
            platformRandom = new PlatformRandom();
        } else {
            platformRandom = new d8.a_2();
        }
    }

    public RandomBase() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract long nextLong2();

    public long nextLongInRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(("Random range is empty: [" + Long.valueOf(from) + ", " + Long.valueOf(until) + ").").toString());
        }
        long range = until - from;
        // range becomes non-positive only when until - from overflows, for example with from =
        // Long.MIN_VALUE and until = 1.
        if (range > 0) {
            long nextLong2;
            // -range & range keeps only the lowest set bit, so it equals range only for powers of
            // two: 8 & -8 = 8, but 12 & -12 = 4.
            if ((-range & range) == range) {
                // Power-of-two range: take the needed bits directly.
                int i = (int) range;
                int i2 = (int) (range >>> 32);
                if (i != 0) {
                    // Here the range fits in the low word. For 16, nextBits(31 - 27) draws 4 bits,
                    // giving 0..15, and the mask clears any sign extension into the upper word.
                    nextLong2 = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                } else if (i2 != 1) {
                    // For 2^33 and above, the high word gets log2(range) - 32 random bits and the
                    // low word a full nextInt; for example, 2^34 draws 2 high bits.
                    nextLong2 = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (((long) nextInt2()) & 4294967295L);
                } else {
                    nextLong2 = ((long) nextInt2()) & 4294967295L;
                }
            } else {
                long bits;
                // bits spans 0..Long.MAX_VALUE. The while test goes negative only when bits falls
                // in the last, partial block of size range, and those draws are retried so every
                // remainder stays equally likely.
                do {
                    bits = nextLong2() >>> 1;
                    nextLong2 = bits % range;
                } while ((range - 1) + (bits - nextLong2) < 0);
            }
            return from + nextLong2;
        } else {
            // The range overflowed a long: retry until a value falls inside it.
            long nextLong2;
            // The true span is larger than 2^63, so more than half of all longs are accepted and
            // few retries are expected.
            do {
                nextLong2 = nextLong2();
            } while (from > nextLong2 || nextLong2 >= until);
            return nextLong2;
        }
    }

    public RandomBase(int marker) {
    }
}

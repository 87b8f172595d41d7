/*
 * Subclasses only supply the Random, and each draw calls getRandom again, so a subclass may return
 * a different instance per thread.
 */
package app.random;

import java.util.Random;

/**
 * Random source backed by the {@link Random} returned from {@link #getRandom()}.
 */
public abstract class AbstractRandom extends RandomBase {
    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of nextInt. The mask -bitCount >> 31 is all ones for 1..32
        // and zero for 0, so nextBits(0) returns 0 even though >>> 32 shifts by nothing in Java.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    public abstract Random getRandom();

    public AbstractRandom() {
        super(0);
    }
}

/*
 * Serializable RandomBase that keeps no state. Each of its four operations, nextLongInRange
 * included, forwards to the static platformRandom, so results come from whichever source the
 * static block picked.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return platformRandom.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return platformRandom.nextInt2();
    }

    @Override
    public final long nextLong2() {
        return platformRandom.nextLong2();
    }

    @Override
    public final long nextLongInRange(long from, long until) {
        return platformRandom.nextLongInRange(from, until);
    }

    public SerializableRandom() {
        super(0);
    }
}

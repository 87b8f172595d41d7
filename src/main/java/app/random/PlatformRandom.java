/*
 * Hands each thread its own java.util.Random from a kind-0 PerThreadValue, created on that
 * thread's first call to getRandom.
 */
package app.random;

import java.util.Objects;
import java.util.Random;

/**
 * Uses one {@link Random} per thread.
 */
public final class PlatformRandom extends AbstractRandom {
    public final PerThreadValue randomHolder = new PerThreadValue(0);

    @Override
    public final Random getRandom() {
        Random fakeBinary = (Random) randomHolder.get();
        Objects.requireNonNull(fakeBinary);
        return fakeBinary;
    }
}

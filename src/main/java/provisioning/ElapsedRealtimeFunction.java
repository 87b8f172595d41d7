/*
 * Exposes SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep, as a
 * Kotlin Function0 wherever a no-argument clock function is expected.
 */
package provisioning;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link SystemClock#elapsedRealtime()}. */
public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {

    /**
     * Arity 0 and the JVM signature elapsedRealtime()J (no arguments, long result) describe the
     * referenced method for Kotlin reflection.
     */
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long result is boxed to a Long because invoke returns Object.
        return SystemClock.elapsedRealtime();
    }
}

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (the name app.intrinsics.CoroutineSingletons the restored code uses); COROUTINE_SUSPENDED is kotlin's own marker.
package app.intrinsics;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = p7.a_2.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}

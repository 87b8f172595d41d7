// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (the name suspension.CoroutineSingletons the restored code uses); COROUTINE_SUSPENDED is kotlin's own marker.
package suspension;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = p7.a_2.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}

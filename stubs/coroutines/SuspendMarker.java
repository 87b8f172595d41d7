// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (the name coroutines.SuspendMarker the restored code uses); COROUTINE_SUSPENDED is kotlin's own marker.
package coroutines;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = p7.a_2.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}

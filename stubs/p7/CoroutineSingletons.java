// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (the name p7.CoroutineSingletons the restored code uses).
package p7;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}

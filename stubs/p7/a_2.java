// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (the name p7.a_2 the restored code uses).
package p7;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

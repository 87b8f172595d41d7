// Stand-in for kotlin.jvm.internal.Intrinsics (the name z7.j_2 the restored code uses).
package z7;

public class j_2 {
    protected j_2() {
    }

    // Intrinsics.areEqual
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // Intrinsics.throwUninitializedPropertyAccessException
    public static void h(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

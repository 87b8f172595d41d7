// Stand-in for kotlin.jvm.internal.Intrinsics (the name functions.Intrinsics the restored code uses).
package functions;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

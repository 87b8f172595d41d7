// Stand-in for kotlin.jvm.internal.Intrinsics (the name internal.Intrinsics the restored code uses).
package internal;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

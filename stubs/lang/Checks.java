// Stand-in for kotlin.jvm.internal.Intrinsics (the name lang.Checks the restored code uses; same is areEqual).
package lang;

public final class Checks {
    private Checks() {
    }

    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

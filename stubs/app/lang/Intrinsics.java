// Stand-in for kotlin.jvm.internal.Intrinsics (the name app.lang.Intrinsics the restored code uses).
package app.lang;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }
}

// Stand-in for kotlin.jvm.internal.Intrinsics (the name app.internal.Intrinsics the restored code uses).
package app.internal;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }
}

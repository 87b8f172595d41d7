// Stand-in for kotlin.jvm.internal.Intrinsics (the name checks.Intrinsics the restored code uses).
package checks;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }
}

// Stand-in for kotlin.jvm.internal.Intrinsics (the name lambdas.Intrinsics the restored code uses).
package lambdas;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }
}

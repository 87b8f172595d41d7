// Stand-in for kotlin.jvm.internal.Intrinsics (the name jvm.Intrinsics the restored code uses).
package jvm;

public class Intrinsics extends z7.Intrinsics {
    protected Intrinsics() {
    }
}

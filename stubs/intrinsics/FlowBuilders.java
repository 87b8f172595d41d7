// Stand-in for kotlin.jvm.internal.Intrinsics (the name intrinsics.FlowBuilders the restored code uses; see z7.Intrinsics).
package intrinsics;

public class FlowBuilders extends z7.Intrinsics {
    protected FlowBuilders() {
    }
}

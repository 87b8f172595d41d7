// Stand-in for the Compose frame block the restored code calls a0.z_2 (VpnSuspendBlock kind 13's withFrameNanos
// body); the stand-in composer draws no frames, so it is not modelled.
package a0;

public final class z_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public z_2(Object first, Object second, Object progress, Object scope, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        throw new UnsupportedOperationException("a0.z_2 kind " + kind);
    }
}

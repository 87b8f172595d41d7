// Stand-in for Compose's structuralEqualityPolicy() (the readable name runtime.RuntimeMarker the restored code uses): r0.n0_2.i.
package runtime;

public final class RuntimeMarker {
    public static final Object defaultPolicy = r0.n0_2.i;

    private RuntimeMarker() {
    }
}

// Stand-in for Compose's structuralEqualityPolicy (the readable name app.session.StatePolicy the restored Kotlin uses): r0.n0_2.i.
package app.session;

public final class StatePolicy {
    private StatePolicy() {
    }

    public static final r0.n0_2 defaultPolicy = r0.n0_2.i;
}

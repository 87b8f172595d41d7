// Stand-in for a Compose restart lambda (the name app.navigation.internal.s0_2 the restored code uses): held only, the composer recomposes from the root.
package app.navigation.internal;

public class s0_2 {
    public s0_2(Object state, Object action, Object slot, int changed) {}
}

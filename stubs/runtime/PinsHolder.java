// Stand-in for Compose's Composer.Companion.Empty (the readable name runtime.PinsHolder.EMPTY the restored code uses): r0.l_2.a.
package runtime;

public final class PinsHolder {
    private PinsHolder() {
    }

    public static final StateMode EMPTY = (StateMode) r0.l_2.a;
}

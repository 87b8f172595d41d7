// Stand-in for Compose's Composer.Empty under the readable name runtime.SlotDefaults (EMPTY is the composer's empty-slot marker r0.l_2.a).
package runtime;

public final class SlotDefaults {
    public static final Object EMPTY = r0.l_2.a;

    private SlotDefaults() {
    }
}

// Stand-in for Compose's ComposedModifierKt.materializeModifier (the readable name layout.LayoutSupport the restored code uses): the modifier, as the setter the files name for it takes it.
package layout;

public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static MeasurePolicy resolveMeasurePolicy(Object modifier, Object composer) {
        return new Materialized(d1.q_2.of(modifier));
    }

    /** The materialized modifier; NodeFactories.setMeasurePolicy applies it to the node. */
    public static final class Materialized implements MeasurePolicy {
        public final d1.q_2 modifier;

        Materialized(d1.q_2 modifier) {
            this.modifier = modifier;
        }
    }
}

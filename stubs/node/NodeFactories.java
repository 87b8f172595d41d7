// Stand-in for ComposeUiNode.Companion's constructor and setters (the readable name node.NodeFactories the restored code uses), named by
// what SettingsItems hands each: setRowScope takes the measure policy, setModifierState the local map, setMeasurePolicy the
// materialized modifier (layout.LayoutSupport), setKeyHash the key hash.
package node;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final NodeConstants factory = new NodeConstants();
    public static final c2.h_2 setRowScope = new c2.h_2(c2.h_2.POLICY);
    public static final c2.h_2 setModifierState = new c2.h_2(c2.h_2.LOCALS);
    public static final SetHashAction setKeyHash = new SetHashAction();
    public static final c2.h_2 setMeasurePolicy = new c2.h_2(c2.h_2.MODIFIER) {
        @Override
        public void apply(r0.UiNode node, Object value) {
            super.apply(node, value instanceof layout.LayoutSupport.Materialized ? ((layout.LayoutSupport.Materialized) value).modifier : value);
        }
    };
}

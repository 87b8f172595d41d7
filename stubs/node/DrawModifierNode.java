// Stand-in for Compose's GlobalPositionAwareModifierNode (the readable name node.DrawModifierNode): told where it was placed.
package node;

public interface DrawModifierNode {
    void onPositioned(Object coordinates);
}

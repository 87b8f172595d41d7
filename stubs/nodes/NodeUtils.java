// Stand-in for Compose's DelegatableNode helpers (the readable name nodes.NodeUtils the restored code uses): node.NodeUtils under another name, and the local lookup.
package nodes;

import app.collection.iter.NodeList;
import modifier.ModifierNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The next node of a chain walk's stack, null when it is empty. */
    public static ModifierNode popNext(NodeList stack) {
        return node.NodeUtils.pop(stack);
    }

    /** pop: the next node of a chain walk's stack, null when it is empty. */
    public static ModifierNode pop(NodeList stack) {
        return node.NodeUtils.pop(stack);
    }

    /** currentValueOf(local): the stand-in provides no locals to modifier nodes, so the local's default. */
    public static Object lookup(anchors.Anchor local, placement.Empty empty) {
        return local.defaultValue;
    }

    /** addLayoutNodeChildren: the stand-in's modifier nodes belong to no layout tree, so there are no children to add. */
    public static void addChildren(NodeList stack, ModifierNode node) {
    }
}

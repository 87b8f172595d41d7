// Stand-in for Compose's DelegatableNode helpers (the readable name nodes.NodeUtils the restored code uses): node.NodeUtils under another name.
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

    /** addLayoutNodeChildren: the stand-in's modifier nodes belong to no layout tree, so there are no children to add. */
    public static void addChildren(NodeList stack, ModifierNode node) {
    }
}

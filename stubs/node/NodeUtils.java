// Stand-in for Compose's DelegatableNode helpers (the readable name node.NodeUtils): the coordinator of a node, the stack pop of a chain walk.
package node;

import app.collection.iter.NodeList;
import modifier.ModifierNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    // The coordinator a node of the given kind is placed by; the node stands for it here.
    public static Object requireCoordinator(ModifierNode node, int kind) {
        return node;
    }

    public static ModifierNode pop(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}

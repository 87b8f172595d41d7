// Stand-in for Compose's NodeChain: the head of a layout node's modifier nodes.
package node;

import modifier.ModifierNode;

public final class NodeChain {
    public ModifierNode head;
}

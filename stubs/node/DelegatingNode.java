// Stand-in for Compose's DelegatingNode (the readable name node.DelegatingNode): a node whose work is done by its delegates.
package node;

import modifier.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}

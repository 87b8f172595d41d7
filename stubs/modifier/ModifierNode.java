// Stand-in for Compose's Modifier.Node (the readable name modifier.ModifierNode): one node of a layout node's modifier chain.
package modifier;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    /** Whether the node is attached, and the next node of its chain, as DispatchLambda reads them. */
    public boolean isAttached;
    public ModifierNode next;
    /** The node before it in its chain (a walk from the tail goes through it). */
    public ModifierNode parent;
}

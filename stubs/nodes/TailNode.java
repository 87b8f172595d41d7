// Stand-in for Compose's TailModifierNode (the readable name nodes.TailNode): the last node of a chain, attached or not.
package nodes;

public class TailNode extends modifier.ModifierNode {
    public boolean attached;
}

// Stand-in for Compose's SemanticsModifierNode (the readable name nodes.AwgPeerEntry): whether it clears or merges its descendants' semantics, and applySemantics.
package nodes;

public class AwgPeerEntry extends modifier.ModifierNode {
    public boolean clears;
    public boolean merges;

    public boolean clearsSemantics() {
        return clears;
    }

    public boolean mergesDescendants() {
        return merges;
    }

    public void applySemantics(semantics.ScrollFlags flags) {
    }
}

// Stand-in for Compose's FocusTargetNode (the readable name focus.FocusTargetNode the restored code uses): a modifier node with a focus state.
package focus;

public class FocusTargetNode extends modifier.ModifierNode {
    public FocusState state = FocusState.Inactive;

    public FocusState focusState() {
        return state;
    }

    /** Re-reads the node's focus properties; the stand-in's nodes have none, so the state stays. */
    public void refreshFocusState() {
    }
}

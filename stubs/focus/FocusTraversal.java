// Stand-in for Compose's focus helpers and FocusTransactionManager (the readable name focus.FocusTraversal the restored code uses): an event node's state from its targets, clearing a target's focus, and committing a transaction.
package focus;

public class FocusTraversal {
    /** The state of an event node with several targets: the stand-in's nodes take no focus, so Inactive. */
    public static FocusState focusStateOf(FocusEventNode node) {
        return FocusState.Inactive;
    }

    public static void clearFocus(FocusTargetNode target) {
        target.state = FocusState.Inactive;
    }

    /** Commits the pending focus changes: the stand-in keeps none. */
    public void commit() {
    }
}

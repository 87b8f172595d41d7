// Stand-in for Compose's FocusEventModifierNode (the readable name focus.FocusEventNode the restored code uses).
package focus;

public interface FocusEventNode {
    void setFocusState(FocusState state);
}

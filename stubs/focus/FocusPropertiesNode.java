// Stand-in for Compose's FocusPropertiesModifierNode (the readable name focus.FocusPropertiesNode the restored code uses).
package focus;

public interface FocusPropertiesNode {
}

// Stand-in for Compose's SemanticsNodeWithAdjustedBounds (the readable name app.auth.session.AccessibilityNode): its semantics node.
package app.auth.session;

public class AccessibilityNode {
    public semantics.TunnelStarter semanticsNode;
}

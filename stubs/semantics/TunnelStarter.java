// Stand-in for Compose's SemanticsNode (the readable name semantics.TunnelStarter): its layout node.
package semantics;

public class TunnelStarter {
    public nodes.LayoutNode layoutNode;
}

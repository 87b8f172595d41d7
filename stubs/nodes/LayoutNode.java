// Stand-in for Compose's LayoutNode under the readable name nodes.LayoutNode: its modifier chain and owner.
package nodes;

public class LayoutNode {
    public final NodeChainHolder nodes = new NodeChainHolder();
    public Object owner;
}

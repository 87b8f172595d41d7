// Stand-in for Compose's NodeChain (the readable name nodes.NodeChainHolder): the head and tail of a layout node's modifier nodes.
package nodes;

public class NodeChainHolder {
    public Object head = new TailNode();
    public Object tail = head;
}

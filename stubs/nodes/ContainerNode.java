// Stand-in for Compose's DelegatingNode (the readable name nodes.ContainerNode the restored code uses): node.DelegatingNode under another name.
package nodes;

public class ContainerNode extends node.DelegatingNode {
}

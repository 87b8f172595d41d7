// Stand-in for Compose's layout coordinates of a modifier node (the readable name nodes.ElementNode): its tail node and measured size.
package nodes;

public class ElementNode {
    public TailNode tailNode = new TailNode();
    public long measuredSize;

    public TailNode getTailNode() {
        return tailNode;
    }
}

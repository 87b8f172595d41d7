// Stand-in for ComposeUiNode.Companion (the readable name node.ComposeNodeHelper the restored code uses): its members stand in node.NodeFactories.
package node;

public final class ComposeNodeHelper {
    public static final ComposeNodeHelper INSTANCE = new ComposeNodeHelper();

    private ComposeNodeHelper() {
    }
}

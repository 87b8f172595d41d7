// Stand-in for ComposeUiNode's constructor function (the readable name node.NodeConstants the restored code uses): a c2.n_2.
package node;

public class NodeConstants extends c2.n_2 {
}

// Stand-in for ComposeUiNode's SetCompositeKeyHash (the readable name node.SetHashAction the restored code uses): a c2.h_2 setter.
package node;

public class SetHashAction extends c2.h_2 {
    public SetHashAction() {
        super(c2.h_2.HASH);
    }
}

// Stand-in for ComposeUiNode's constructor function (the name c2.n_2 the restored code uses): the composer makes a UiNode instead.
package c2;

public class n_2 {
}

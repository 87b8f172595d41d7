// Stand-in for ComposeUiNode (the name c2.j_2 the restored code uses; a is its Companion).
package c2;

public class j_2 {
    public static final i_2 a = new i_2();
}

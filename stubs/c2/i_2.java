// Stand-in for ComposeUiNode.Companion (the name c2.i_2 the restored code uses): the node constructor and the setters, as fields and, in the other dialect, as getters.
package c2;

public class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(h_2.MODIFIER);
    public static final h_2 d = new h_2(h_2.LOCALS);
    public static final h_2 e = new h_2(h_2.POLICY);
    public static final h_2 f = new h_2(h_2.HASH);

    public static n_2 a() { return b; }
    public static h_2 b() { return f; }
    public static h_2 c() { return e; }
    public static h_2 d() { return c; }
    public static h_2 e() { return d; }
}

// Stand-in for Compose's Modifier.Companion (the name d1.n_2 the restored code uses): the empty modifier.
package d1;

public class n_2 extends q_2 {
    public static final n_2 a = new n_2();
}

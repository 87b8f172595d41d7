// Stand-in for Compose's ImageVector (the name q1.f_2 the restored code uses): the same class as q1.ImageVector, which it extends (the node tree draws no vectors).
package q1;

public class f_2 extends ImageVector {
}

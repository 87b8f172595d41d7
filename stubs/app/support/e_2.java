// Stand-in for Compose's DrawTransform (the name app.support.e_2 the restored code uses): H is translate$default (nothing is drawn here).
package app.support;

public class e_2 {
    public static void H(e_2 transform, float left, float top, int mask) {
        transform.getClass();
    }
}

// Stand-in for Compose's PointerId (the name w1.p_2 the restored code uses): `a` is equals of two packed ids.
package w1;

public final class p_2 {
    private p_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}

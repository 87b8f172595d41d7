// Stand-in for the compiler's outlined string-concatenation and hash helpers under the name app.worker.d0_2 the restored code uses (the theme classes); each member hands over to e5.d0_2.
package app.worker;

public final class d0_2 {
    private d0_2() {
    }

    public static int d(int hash, int multiplier, Object value) {
        return e5.d0_2.d(hash, multiplier, value);
    }

    public static String k(StringBuilder builder, Object a, String b) {
        return e5.d0_2.k(builder, a, b);
    }

    public static StringBuilder p(String a, Object b, String c, Object d, String e) {
        return e5.d0_2.p(a, b, c, d, e);
    }

    public static void u(StringBuilder builder, Object a, String b, Object c, String d) {
        e5.d0_2.u(builder, a, b, c, d);
    }
}

// Stand-in for the compiler's outlined string-concatenation helpers (the name androidx.work.StringConcat the restored code uses).
package androidx.work;

public final class StringConcat {
    private StringConcat() {
    }

    // a + b + c + d + e
    public static String concat(String a, Object b, String c, Object d, String e) {
        return app.worker.StringConcat.concat(a, b, c, d, e);
    }

    // builder.append(a).append(b).toString()
    public static String concatTo(StringBuilder builder, Object a, String b) {
        return app.worker.StringConcat.finish(builder, a, b);
    }
}

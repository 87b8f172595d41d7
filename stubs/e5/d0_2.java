// Stand-in for the compiler's outlined string-concatenation, data-class hash and lowercase helpers (the name e5.d0_2
// the restored code uses); each member points to the app's app.worker.StringConcat.
package e5;

import app.worker.StringConcat;
import java.util.Locale;

public final class d0_2 {
    private d0_2() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int d(int hash, int multiplier, Object value) {
        return StringConcat.hashStep(hash, multiplier, value);
    }

    // a + b
    public static String f(String a, Object b) {
        return StringConcat.concat(a, b);
    }

    // a + b + c + d + e
    public static String i(String a, Object b, String c, Object d, String e) {
        return StringConcat.concat(a, b, c, d, e);
    }

    // builder.append(a).append(b).toString()
    public static String k(StringBuilder builder, Object a, String b) {
        return StringConcat.finish(builder, a, b);
    }

    // value.lowercase(locale)
    public static String l(Locale checked, String value, Locale locale) {
        return StringConcat.lowercase(checked, value, locale);
    }

    // new StringBuilder(a).append(value).append(b)
    public static StringBuilder n(int value, String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value).append(b);
        return builder;
    }

    // new StringBuilder(a).append(b).append(c).append(d).append(e)
    public static StringBuilder p(String a, Object b, String c, Object d, String e) {
        return StringConcat.builderOf(a, b, c, d, e);
    }

    // builder.append(a).append(b).append(c).append(d)
    public static void u(StringBuilder builder, Object a, String b, Object c, String d) {
        StringConcat.appendFields(builder, a, b, c, d);
    }

    // startReplaceGroup(key); stringResource(id); endReplaceGroup
    public static String m(r0.o_2 composer, int key, int id, r0.o_2 reader, boolean isNode) {
        return StringConcat.groupedString(composer, key, id, reader, isNode);
    }
}

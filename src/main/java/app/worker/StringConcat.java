// The app's own merged helper class: the outlined string-concatenation, data-class hash and lowercase helpers
// that the compiler moved out of many classes. Members that carry other app logic come with their areas.
package app.worker;

import java.util.Locale;

public final class StringConcat {
    private StringConcat() {
    }

    // composer.startReplaceGroup(key); stringResource(id); composer.endReplaceGroup(): a text read in its own group
    public static String m(r0.o_2 composer, int groupKey, int id, r0.o_2 textComposer, boolean closeFlag) {
        composer.W(groupKey);
        String text = e9.g.H(id, textComposer);
        composer.q(closeFlag);
        return text;
    }

    // a + b
    public static String concat(String a, Object b) {
        return a + b;
    }

    // a + b + c + d + e
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    // new StringBuilder(a).append(b).append(c).append(d).append(e)
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder openBuilder(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder p(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    // builder.append(a).append(b).append(c).append(d)
    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        appendFields(builder, a, b, c, d);
    }

    public static void appendPair(StringBuilder builder, Object a, String b, Object c, String d) {
        appendFields(builder, a, b, c, d);
    }

    public static void appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        appendFields(builder, a, b, c, d);
    }

    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        appendFields(builder, a, b, c, d);
    }

    // builder.append(a).append(b).toString()
    public static String finish(StringBuilder builder, Object a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }

    public static String finishBuilder(StringBuilder builder, Object a, String b) {
        return finish(builder, a, b);
    }

    public static String end(StringBuilder builder, Object a, String b) {
        return finish(builder, a, b);
    }

    public static String concatWith(StringBuilder builder, Object a, String b) {
        return finish(builder, a, b);
    }

    public static String appendAndBuild(StringBuilder builder, Object a, String b) {
        return finish(builder, a, b);
    }

    // (hash + value.hashCode()) * multiplier, one step of a data class's hashCode
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int d(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int hashField(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return hashStep(hash, multiplier, value);
    }

    // String.lowercase(locale)
    public static String lowercase(Locale checked, String value, Locale locale) {
        return value.toLowerCase(locale);
    }

    public static String toLowerCase(Locale checked, String value, Locale locale) {
        return value.toLowerCase(locale);
    }

    // AutoCloseable.close()
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    // composer.startReplaceGroup(key); stringResource(id); composer.endReplaceGroup(false): a string read in its own group
    public static String groupedString(r0.o_2 composer, int key, int id, r0.o_2 reader, boolean isNode) {
        composer.W(key);
        String text = e9.g.H(id, reader);
        composer.q(isNode);
        return text;
    }

    public static String stringFallback(r0.o_2 composer, int key, int id, r0.o_2 reader, boolean isNode) {
        return groupedString(composer, key, id, reader, isNode);
    }

    public static String stringResource(r0.Composer composer, int key, int id, r0.Composer reader, boolean isNode) {
        return groupedString((r0.o_2) composer, key, id, (r0.o_2) reader, isNode);
    }
}

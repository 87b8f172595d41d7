// Stand-in for R8-outlined Compose runtime helpers (the name r0.t0_2 the restored code uses; n sets the compound key hash on a new node).
package r0;

public final class t0_2 {
    private t0_2() {}

    /** Data-class hashCode steps: prev * 31 + the value's hash. */
    public static int g(boolean value, int prev, int factor) {
        return prev * factor + Boolean.hashCode(value);
    }

    public static int e(float value, int prev, int factor) {
        return prev * factor + Float.hashCode(value);
    }

    public static int f(int prev, int factor, long value) {
        return prev * factor + Long.hashCode(value);
    }

    /** toString outlines. */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Stores the key hash in the slot and applies its setter (Updater.set of setCompositeKeyHash). */
    public static void n(int hash, o_2 composer, int hash2, c2.h_2 setter) {
        composer.g0(Integer.valueOf(hash));
        setter.apply(composer.currentNode(), hash2);
    }

    /** withTransform's end: restores the draw context's canvas and its size (nothing is drawn here). */
    public static void p(app.navigation.internal.a1_2 drawContext, long size) {
        drawContext.getClass();
    }
}

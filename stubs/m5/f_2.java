// Stand-in for a merged name (m5.f_2) of the restored code: kind 12 is okhttp's IDN mapping cache holder; m() is okio's
// ByteString.Companion.encodeUtf8; s and t are Compose's Brush gradients (colours, colour stops); q is emoji2's signature reader; p and f okio's File.toOkioPath and ResourceFileSystem's keepPath. Only the members the restored files call.
package m5;

public class f_2 {
    public final int d;

    /** Kind 11's shared instance, made once by the first ViewTagIterator. */
    public static f_2 f;

    public f_2(int kind) {
        this.d = kind;
    }

    // ByteString.encodeUtf8(s)
    public static k9.i_2 m(String s) {
        return new k9.i_2(okio.ByteString.encodeUtf8(s));
    }

    /** Brush.verticalGradient(colors): a gradient brush (the node tree draws none). */
    public static k1.f0_2 s(java.util.List colors) {
        return new k1.f0_2(colors, null, 0L, 0L);
    }

    /** Brush.verticalGradient(colorStops). */
    public static k1.f0_2 t(Object... colorStops) {
        return new k1.f0_2(java.util.Arrays.asList(colorStops), null, 0L, 0L);
    }

    /** DefaultEmojiCompatConfigHelper.getSigningSignatures(packageManager, providerPackage). */
    @SuppressWarnings("deprecation")
    public android.content.pm.Signature[] q(android.content.pm.PackageManager packageManager, String packageName) throws android.content.pm.PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNATURES).signatures;
    }

    /** Brush.verticalGradient(vararg colorStops). */
    public static k1.f0_2 z(Object... colorStops) {
        return new k1.f0_2(java.util.Arrays.asList(colorStops), null, 0L, 0L);
    }

    /** Brush.radialGradient(colorStops, center, radius, tileMode). */
    public static k1.f0_2 x(Object[] colorStops, long center, float radius, int defaults) {
        return new k1.f0_2(java.util.Arrays.asList(colorStops), null, 0L, 0L);
    }

    /** okio's String.toPath(normalize). */
    public static k9.w_2 n(String path, boolean normalize) {
        return new k9.w_2(new k9.i_2(okio.ByteString.encodeUtf8(okio.Path.get(path, normalize).toString())));
    }

    /** okio's File.toOkioPath(): the file's path. */
    public static k9.w_2 p(java.io.File file) {
        return n(file.toString(), false);
    }

    /** ResourceFileSystem's keepPath: every entry but a .class file (case-insensitive), as the zip roots list them. */
    public static boolean f(k9.w_2 path) {
        return !path.toString().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}

// Stand-in for Compose's DrawScope (the name m1.d_2 the restored code uses): d its size (a packed Size; no canvas under
// the node tree, so nothing is drawn), s drawRect and H drawImage with their defaults (draw nothing).
package m1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    /** drawContext. */
    public app.navigation.internal.a1_2 u() { return new app.navigation.internal.a1_2(); }
    public long d() { return 0L; }

    /** drawRect$default(scope, color, topLeft, size, alpha, style, mask). */
    public static void s(d_2 scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** drawImage$default(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality, mask). */
    public static void H(d_2 scope, k1.h_2 image, long srcOffset, long dstOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
    }
}

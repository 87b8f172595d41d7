// Stand-in for Compose material3's IconButton and HorizontalDivider (the readable name o0.MaterialKt the restored code uses): the icon button records a button node (as o0.k2_2.d); a divider shows nothing.
package o0;

public class MaterialKt {
    public static <T> T IconButton(y7.Function0 p0, java.lang.Object p1, boolean p2, Object p3, z0.ComposableLambda p4, r0.Composer p5, int p6, int p7) {
        r0.Nodes.button("button", p0, p1, (p7 & 4) != 0 || p2, p4, (r0.o_2) p5);
        return null;
    }

    public static void HorizontalDivider(Object modifier, float thickness, long color, r0.Composer composer, int changed) {
    }
}

// Stand-in for Compose's AndroidParagraphIntrinsics (the name t2.c_2 the restored code uses): e its font family resolver, j the head of the typefaces it resolved that may still change.
package t2;

public class c_2 {
    public final q2.j_2 e;
    public app.navigation.internal.a1_2 j;

    public c_2(q2.j_2 fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}

// Stand-in for okhttp3.Headers.Builder (the name i5.j_2 the restored code uses), merged with Compose's PathBuilder (an icon's path; the node tree draws no vectors, so the commands are only counted).
package i5;

public final class j_2 {
    public final okhttp3.Headers.Builder real;

    /** PathBuilder: the path's nodes (commands). */
    public final java.util.ArrayList<Object> d = new java.util.ArrayList<>();

    public j_2(okhttp3.Headers.Builder real) {
        this.real = real;
    }

    /** new PathBuilder() (the int is R8's constructor marker). */
    public j_2(int marker) {
        this.real = null;
    }

    private j_2 node(String command) {
        d.add(command);
        return this;
    }

    /** close. */
    public final j_2 d() { return node("Z"); }
    /** curveTo / curveToRelative. */
    public final j_2 e(float a, float b, float c, float e, float f, float g) { return node("C"); }
    public final j_2 f(float a, float b, float c, float e, float f, float g) { return node("c"); }
    /** horizontalLineTo / horizontalLineToRelative / verticalLineTo / verticalLineToRelative. */
    public final j_2 g(float x) { return node("H"); }
    public final j_2 h(float x) { return node("h"); }
    public final j_2 p(float y) { return node("V"); }
    public final j_2 q(float y) { return node("v"); }
    /** lineTo / lineToRelative / moveTo. */
    public final j_2 i(float x, float y) { return node("L"); }
    public final j_2 j(float x, float y) { return node("l"); }
    public final j_2 k(float x, float y) { return node("M"); }
    /** reflectiveCurveTo / reflectiveCurveToRelative. */
    public final j_2 l(float a, float b, float c, float e) { return node("S"); }
    public final j_2 m(float a, float b, float c, float e) { return node("s"); }

    // removeAll(name)
    public final void n(String name) {
        real.removeAll(name);
    }
}

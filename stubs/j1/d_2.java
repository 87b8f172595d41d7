// Stand-in for the Compose class the UI files call j1.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package j1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    /** Rect(left, top, right, bottom). */
    public float a;
    public float b;
    public float c;
    public float d;

    public d_2() {
    }

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** intersect(other) */
    public d_2 d(d_2 other) {
        return new d_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 r = (d_2) o;
        return a == r.a && b == r.b && c == r.c && d == r.d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}

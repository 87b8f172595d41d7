// Stand-in for the Compose class the UI files call q2.b0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class b0_2 {
    /** fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey. */
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public b0_2() {
    }

    public b0_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

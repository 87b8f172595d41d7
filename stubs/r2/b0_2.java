// Stand-in for the Compose class the UI files call r2.b0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class b0_2 {
    public y.b_2 a;
    public long b;
    public static <T> T a(r2.b0_2 p0, l2.f_2 p1, java.lang.Object p2, int p3) { return null; }

    // TextFieldValue(text, selection, composition), as ProvisioningClient's edit-command batch builds it.
    public l2.f_2 text;
    public l2.h0_2 composition;

    public b0_2() {
    }

    public b0_2(l2.f_2 text, long selection, l2.h0_2 composition) {
        this.text = text;
        this.b = selection;
        this.composition = composition;
    }
}

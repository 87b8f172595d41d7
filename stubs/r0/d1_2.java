// Stand-in for the Compose class the UI files call r0.d1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class d1_2 {
    public void setValue(Object p0) {}
    public Object getValue() { return null; }
}

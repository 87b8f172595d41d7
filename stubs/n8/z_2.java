// Stand-in for the Compose class the UI files call n8.z_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package n8;
@SuppressWarnings({"unchecked","rawtypes"})
public class z_2 {
    public Object a(Object collector) { return null; }
}

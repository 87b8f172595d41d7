// Stand-in for the Compose class the UI files call y.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static <T> T e(r0.o_2 p0) { return null; }
    public <T> T getValue() { return null; }
    public <T> T getWidth() { return null; }
    public <T> T getHeight() { return null; }
    public <T> T d() { return null; }
}

// Stand-in for the Compose class the UI files call y.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    /** WindowInsetsHolder.current(): the window's insets (no keyboard shows under the stand-in). */
    public static y.z0_2 e(r0.o_2 p0) { return y.z0_2.CURRENT; }
    public <T> T getValue() { return null; }
    public <T> T getWidth() { return null; }
    public <T> T getHeight() { return null; }
    public <T> T d() { return null; }
}

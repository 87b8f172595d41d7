// Stand-in for the Compose class the UI files call a3.a0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a3;
@SuppressWarnings({"unchecked","rawtypes"})
public class a0_2 {
    public int[] D = new int[2];
    public android.view.View o;
    public void j() {}
}

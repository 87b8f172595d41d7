// Stand-in for the Compose class the UI files call d2.y1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class y1_2 {
    // the progress a collected flow drives (StateCollector kind 2); inert
    public final Progress d = new Progress();

    public static class Progress {
        public void i(float value) {}
    }
}

// Stand-in for the Compose class the UI files call d2.x0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// A Choreographer frame callback (the stand-in composes on state changes, not on frames).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class x0_2 implements android.view.Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}

// Stand-in for the Compose class the UI files call w.n1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// The tap gesture detector's pointer block over (scope, onPress, onDoubleTap, onLongPress, onTap, press scope, completion).
package w;

public class n1_2 {
    public n1_2(Object scope, Object onPress, Object onDoubleTap, Object onLongPress, Object onTap, Object pressScope, Object completion) {
    }
}

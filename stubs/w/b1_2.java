// Stand-in for the Compose class the UI files call w.b1_2 (the scroll scope animateProgress runs on) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w;

public class b1_2 {
}

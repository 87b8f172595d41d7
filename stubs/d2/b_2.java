// Stand-in for the Compose class the UI files call d2.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;

public class b_2 {
    public void j() {
    }
}

// Stand-in for the Compose class the UI files call c2.q1_2 (the node chain's tail node) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;

public class q1_2 extends d1.p_2 {
}

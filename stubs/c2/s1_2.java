// Stand-in for the Compose class the UI files call c2.s1_2 (TraversableNode) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;

public interface s1_2 {
    /** traverseKey */
    Object k();
}

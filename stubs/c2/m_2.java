// Stand-in for the Compose class the UI files call c2.m_2 (DelegatingNode) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;

public class m_2 extends d1.p_2 {
    /** the first delegate */
    public d1.p_2 r;
}

// Stand-in for the Compose class the UI files call d1.p_2 (Modifier.Node) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;

public class p_2 {
    /** node (the node itself, or the delegating node that holds it) */
    public p_2 d = this;
    /** kindSet */
    public int f;
    /** aggregateChildKindSet */
    public int g_2;
    /** parent */
    public p_2 h;
    /** child */
    public p_2 i;
    /** isAttached */
    public boolean p;
}

// Stand-in for the Compose class the UI files call x.m_2 (PressInteraction.Cancel) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x;

public class m_2 {
    public final n_2 a;

    public m_2(n_2 press) {
        this.a = press;
    }
}

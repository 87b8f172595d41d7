// Stand-in for the Compose class the UI files call a1.j_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a1;

public class j_2 {
    /** The check each argument passes (null: every argument passes). */
    public Check c;

    public interface Check {
        Object a(Object value);
    }
}

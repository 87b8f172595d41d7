// Stand-in for the Compose class the UI files call e0.t1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class t1_2 {
    /** The scroll offset and its maximum. */
    public final FloatState a = new FloatState();
    public final FloatState b = new FloatState();

    /** A float state: h reads, i writes. */
    public static class FloatState {
        private float value;

        public float h() {
            return value;
        }

        public void i(float value) {
            this.value = value;
        }
    }
}

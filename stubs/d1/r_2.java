// Stand-in for the Compose class the UI files call d1.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// With (message, kind): the cancellation a newer mutation hands the one it interrupts.
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 extends java.util.concurrent.CancellationException {
    public r_2() {
    }

    public r_2(String message, int kind) {
        super(message);
    }
}

// Stand-in for the Compose class the UI files call a0.w0_2 (a wrapper over the host view; inert, the node tree lives in r0.o_2).
package a0;

public class w0_2 {
    public final android.view.View a;

    public w0_2(android.view.View view) {
        this.a = view;
    }
}

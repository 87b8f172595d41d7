// Stand-in for Compose foundation's press-gesture scope holder (the name w.n_2 the restored code uses): d the pressed state.
package w;

public class n_2 {
    public final r0.s0_2<Object> d;
    /** The mutate scope's receiver and its mutex, as vpn.tasks.VpnSuspendTask kind 0 reads them (inert). */
    public Object b;
    public Object c;

    public n_2(r0.s0_2<Object> pressed) {
        this.d = pressed;
    }
}

// Stand-in for the Compose class the restored code calls w.g0_2 (the drag controller vpn.tasks.VpnSuspendTask kind 1 hands a drag step to; generated skeleton, inert).
package w;

public class g0_2 {
    public void h(Object step) {
    }
}

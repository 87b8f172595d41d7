// Stand-in for Compose foundation's PressGestureScope receiver of onPress (the name w.l0 the restored code uses; vpn.tasks.VpnSuspendTask kind 3),
// a class: the tap detector builds it over the input scope's density.
package w;

public class l0 {
    public l0() {
    }

    public l0(Object density) {
    }
}

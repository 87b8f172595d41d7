// Stand-in for Compose foundation's PressGestureScope receiver of onPress (the name w.l0 the restored code uses; vpn.tasks.VpnSuspendTask kind 3).
package w;

public interface l0 {
}

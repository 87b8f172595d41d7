// Stand-in for Compose's FocusManager under the made-up name app.vpn.stop.StopCoordinator (one name of control.StopCoordinator; i1.g is one): requestStop is clearFocus().
package app.vpn.stop;

public interface StopCoordinator extends control.StopCoordinator {
    /** clearFocus$default(focusManager, false). */
    static void requestStop(StopCoordinator focusManager) {
        control.StopCoordinator.dismiss(focusManager);
    }
}

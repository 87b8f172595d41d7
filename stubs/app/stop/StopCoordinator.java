// Stand-in for Compose's FocusManager under the made-up name app.stop.StopCoordinator (one name of control.StopCoordinator; i1.g is one): drain is clearFocus().
package app.stop;

public interface StopCoordinator extends control.StopCoordinator {
    /** clearFocus$default(focusManager, false). */
    static void drain(StopCoordinator focusManager) {
        control.StopCoordinator.dismiss(focusManager);
    }
}

// Stand-in for Compose's FocusManager (the made-up name control.StopCoordinator the restored code uses; i1.g is one): dismiss is clearFocus(), and the node tree holds no focus to clear.
package control;

public interface StopCoordinator {
    /** clearFocus$default(focusManager, false). */
    static void dismiss(StopCoordinator focusManager) {
        focusManager.getClass();
    }
}

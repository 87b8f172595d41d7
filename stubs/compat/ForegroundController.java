// Stand-in for androidx.core.app.ServiceCompat.stopForeground under the name compat.ForegroundController (the AWG service's
// tasks use it); foreground.ForegroundController is the same class: this one points to it.
package compat;

import android.app.Service;

public final class ForegroundController {
    private ForegroundController() {
    }

    /** flags 1 = STOP_FOREGROUND_REMOVE. */
    public static void stopForeground(Service service, int flags) {
        foreground.ForegroundController.release(service, flags);
    }
}

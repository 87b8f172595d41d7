// Stand-in for androidx.core.app.ServiceCompat.stopForeground (the made-up name foreground.ForegroundController the restored code uses; update and release are both that call).
package foreground;

import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class ForegroundController {
    private ForegroundController() {
    }

    /** flags 1 = STOP_FOREGROUND_REMOVE. */
    public static void update(Service service, int flags) {
        ServiceCompat.stopForeground(service, flags);
    }

    public static void release(Service service, int flags) {
        ServiceCompat.stopForeground(service, flags);
    }
}

// Stand-in for androidx.work.impl.utils.WakeLocks (the name n5.l_2 the restored code uses; a is newWakeLock with the
// Processor's tag, the only one it is called with). Forwards to the real WakeLocks.
package n5;

import android.content.Context;
import android.os.PowerManager;
import androidx.work.impl.utils.WakeLocks;

public final class l_2 {
    private l_2() {
    }

    public static PowerManager.WakeLock a(Context context) {
        return WakeLocks.newWakeLock(context, "ProcessorForegroundLck");
    }
}

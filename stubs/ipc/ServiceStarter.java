// Stand-in for ContextCompat.startForegroundService (the name ipc.ServiceStarter the restored code uses; points to e3.c_2).
package ipc;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startService(Context context, Intent intent) {
        e3.c_2.b(context, intent);
    }
}

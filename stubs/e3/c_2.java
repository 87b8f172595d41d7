// Stand-in for androidx.core.content.ContextCompat (the name e3.c_2 the restored code uses; b is startForegroundService).
package e3;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static void b(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}

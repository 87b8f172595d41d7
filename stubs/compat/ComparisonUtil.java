// Stand-in for androidx.core.content.ContextCompat.registerReceiver, one member of the merged class the restored code calls compat.ComparisonUtil.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    // registerReceiver(context, receiver, filter, broadcastPermission, scheduler, RECEIVER_NOT_EXPORTED): the senders are this app's own processes
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler) {
        return ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}

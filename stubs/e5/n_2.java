// Stand-in for androidx.work.ForegroundInfo (the name e5.n_2 the restored code uses): a notification id, b foreground
// service type, c notification; holds the real one in field info.
package e5;

import android.app.Notification;
import androidx.work.ForegroundInfo;

public final class n_2 {
    public final ForegroundInfo info;
    public final int a;
    public final int b;
    public final Notification c;

    public n_2(ForegroundInfo info) {
        this.info = info;
        this.a = info.getNotificationId();
        this.b = info.getForegroundServiceType();
        this.c = info.getNotification();
    }
}

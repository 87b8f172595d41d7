// Stand-in for WorkManager 2.10's androidx.work.impl.utils.NetworkRequestCompat (the name n5.f_2 the restored code
// uses); the served 2.9.1 has no such class, so this only holds the request (b is the default, empty one).
package n5;

import android.net.NetworkRequest;

public final class f_2 {
    public static final f_2 b = new f_2(null);

    public final NetworkRequest a;

    public f_2(NetworkRequest request) {
        this.a = request;
    }
}

// Stand-in for WorkManager 2.10's androidx.work.impl.utils.NetworkRequestCompat (the name network.NetworkRequestSpec the
// restored code uses); the served 2.9.1 has no such class, so this only holds the request. app.network.NetworkRequest,
// app.net.NetworkRequestSpec and net.NetworkRequest are other names for it.
package network;

import android.net.NetworkRequest;

public final class NetworkRequestSpec implements app.network.NetworkRequest, app.net.NetworkRequestSpec, net.NetworkRequest {
    public static final NetworkRequestSpec DEFAULT = new NetworkRequestSpec(null);

    public final NetworkRequest request;

    public NetworkRequestSpec(NetworkRequest request) {
        this.request = request;
    }
}

// Stand-in for a merged lambda class of WorkManager (the name com.example.commercial_vpn.vpn.CallbackUnregistration the
// restored code uses). Kind 10: unregisters the network callback below API 30, if it was registered.
package com.example.commercial_vpn.vpn;

public class CallbackUnregistration implements y7.a_2 {
    private final z7.q_2 registered;
    private final android.net.ConnectivityManager connectivityManager;
    private final android.net.ConnectivityManager.NetworkCallback callback;
    private final int kind;

    public CallbackUnregistration(z7.q_2 registered, android.net.ConnectivityManager connectivityManager,
            android.net.ConnectivityManager.NetworkCallback callback, int kind) {
        this.registered = registered;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 10) {
            throw new UnsupportedOperationException("CallbackUnregistration kind " + kind);
        }
        if (registered.d) {
            e5.w_2.d().a(i5.k.a, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(callback);
        }
        return j7.m_2.a;
    }
}

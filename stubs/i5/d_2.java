// Stand-in for WorkManager's per-request network callback below API 30 (the name i5.d_2 the restored code uses): it
// tells the listener whether the constraint is met.
package i5;

public class d_2 extends android.net.ConnectivityManager.NetworkCallback {
    private final app.auth.NetworkStateRelay listener;

    public d_2(app.auth.NetworkStateRelay listener) {
        this.listener = listener;
    }

    @Override
    public void onCapabilitiesChanged(android.net.Network network, android.net.NetworkCapabilities capabilities) {
        listener.j(a_2.a);
    }

    @Override
    public void onLost(android.net.Network network) {
        listener.j(new b_2(7));
    }
}

// Stand-in for WorkManager's per-request network callback (the name androidx.work.impl.constraints.ConstraintNetworkCallback
// the restored code unregisters; later WorkManager versions have it, the served one does not): only its type is named here.
package androidx.work.impl.constraints;

public class ConstraintNetworkCallback extends android.net.ConnectivityManager.NetworkCallback {
}

// Stand-in for WorkManager's SharedNetworkCallback (the name i5.i_2 the restored code uses, API 30 and above): a the one
// default-network callback, b its lock, c the listeners with their requests, d the last capabilities, e whether they
// arrived, f the last blocked flag. Its callback body is the served WorkManager's; this one records nothing.
package i5;

public class i_2 {
    public static final android.net.ConnectivityManager.NetworkCallback a = new android.net.ConnectivityManager.NetworkCallback();
    public static final Object b = new Object();
    public static final java.util.LinkedHashMap<Object, android.net.NetworkRequest> c = new java.util.LinkedHashMap<>();
    public static android.net.NetworkCapabilities d;
    public static boolean e;
    public static Boolean f;
}

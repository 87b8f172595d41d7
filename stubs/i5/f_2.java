// Stand-in for WorkManager's NetworkRequestConstraintController (the name i5.f_2 the restored code uses): a its ConnectivityManager.
package i5;

public class f_2 {
    public final android.net.ConnectivityManager a;

    public f_2(android.net.ConnectivityManager connectivityManager) {
        this.a = connectivityManager;
    }
}

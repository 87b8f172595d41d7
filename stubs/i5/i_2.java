// Stand-in for WorkManager's shared network callback of NetworkRequestConstraintController (the name i5.i_2 the restored code
// uses; only the members the restored files call): a the callback, b its lock, c the registrations, d/f the last capabilities
// and network seen, e whether the callback is registered.
package i5;

@SuppressWarnings({"unchecked","rawtypes"})
public final class i_2 extends android.net.ConnectivityManager.NetworkCallback {
    public static final i_2 a = new i_2();
    public static final Object b = new Object();
    public static final java.util.Map c = new java.util.LinkedHashMap();
    public static Object d;
    public static boolean e;
    public static Object f;

    private i_2() {}
}

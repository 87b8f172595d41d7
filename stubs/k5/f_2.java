// Stand-in for WorkManager's ConstraintTracker (the name k5.f_2 the restored code uses; only the members the restored files call).
package k5;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 extends e_2 {
    public static String a = "WM-ConstraintTracker";
    public Object e;

    public Object a() { return null; }

    public void c() {}
}

// Stand-in for WorkManager's BaseConstraintController (the name j5.b_2 the restored code uses; only the members the restored files call).
package j5;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public k5.f_2 a;

    public boolean d(Object state) { return false; }

    public int c() { return 0; }
}

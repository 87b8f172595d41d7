// Stand-in for WorkManager's ConstraintTracker base (the name k5.e_2 the restored code uses; k5.f_2 extends it; only the
// members the restored files call): c the lock, d the listeners, d() stops tracking (inert: nothing is tracked here).
package k5;

@SuppressWarnings({"unchecked","rawtypes"})
public class e_2 {
    public final Object c = new Object();
    public final java.util.LinkedHashSet d = new java.util.LinkedHashSet();

    public void d() {}
}

// Stand-in for WorkManager's ConstraintsState.ConstraintsMet (the name i5.a_2 the restored code uses; only the members the restored files call).
package i5;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 extends c_2 {
    public static final a_2 a = new a_2();
}

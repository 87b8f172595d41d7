// Stand-in for WorkManager's BaseConstraintController's tracker listener (the name j5.a_2 the restored code uses; only the members the restored files call).
package j5;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public a_2(Object controller, Object producer) {}
}

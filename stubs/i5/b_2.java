// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet(reason) (the name i5.b_2 the restored code uses; only the members the restored files call).
package i5;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 extends c_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}

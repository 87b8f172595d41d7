// Stand-in for kotlin.jvm.functions.Function0 (the name y7.a_2 the restored code uses; its implementers write a(); it is also a y7.Supplier, a tasks.DispatchTask, a checks.ConditionTask, and a j7.b_2, kotlin.Function).
package y7;

public interface a_2 extends Supplier, tasks.DispatchTask, checks.ConditionTask, j7.b_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

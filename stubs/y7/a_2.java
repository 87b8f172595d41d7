// Stand-in for kotlin.jvm.functions.Function0 (the name y7.a_2 the restored code uses; its implementers write a(); it is also a y7.Supplier and a tasks.DispatchTask).
package y7;

public interface a_2 extends Supplier, tasks.DispatchTask {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

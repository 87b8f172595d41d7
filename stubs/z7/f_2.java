// Stand-in for kotlin.jvm.internal.FunctionAdapter (the name z7.f_2 the restored code uses; a() is getFunctionDelegate).
package z7;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    j7.b_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}

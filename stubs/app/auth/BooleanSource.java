// Stand-in for kotlin.jvm.functions.Function0 returning Boolean (the name app.auth.BooleanSource the restored code uses; callers call compute()).
package app.auth;

public interface BooleanSource extends kotlin.jvm.functions.Function0<Object> {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}

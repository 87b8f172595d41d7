// Stand-in for kotlin.jvm.functions.Function1 (the name y7.Syncer the restored code uses; callers and lambdas write sync(Object) for invoke).
package y7;

public interface Syncer extends kotlin.jvm.functions.Function1<Object, Object> {
    Object sync(Object p1);

    @Override
    default Object invoke(Object p1) {
        return sync(p1);
    }
}

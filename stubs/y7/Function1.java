// Stand-in for kotlin.jvm.functions.Function1 (the name y7.Function1 the restored code uses; implementers write invoke,
// and it is a y7.c_2 so it goes where that name is asked for).
package y7;

public interface Function1 extends c_2, functions.BooleanSource {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}

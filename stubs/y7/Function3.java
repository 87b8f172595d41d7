// Stand-in for kotlin.jvm.functions.Function3 (the name y7.Function3 the restored code uses; implementers write invoke,
// and it is a y7.f_2 so it goes where that name is asked for).
package y7;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}

// Stand-in for kotlin.jvm.functions.Function2 (the name y7.Function2 the restored code uses; implementers write invoke,
// and it is a y7.e_2 so it goes where that name is asked for).
package y7;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}

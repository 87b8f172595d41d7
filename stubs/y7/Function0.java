// Stand-in for kotlin.jvm.functions.Function0 (the name y7.Function0 the restored code uses; implementers write invoke,
// and it is a y7.a_2 so it goes where that name is asked for).
package y7;

public interface Function0 extends a_2, functions.ConnectProbe {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}

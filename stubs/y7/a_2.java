// Stand-in for kotlin.jvm.functions.Function0 (the name y7.a_2 the restored code uses; its implementers write a()).
package y7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

// Stand-in for kotlin.jvm.functions.Function2 (the name y7.e_2 the restored code uses; its implementers write h(Object, Object)).
package y7;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, o7.c_2.adapt(this, p2));
    }
}

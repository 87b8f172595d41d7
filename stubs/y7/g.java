// Stand-in for kotlin.jvm.functions.Function4 (the name y7.g the restored code uses; its implementers write p(Object, Object, Object, Object)).
package y7;

public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object p(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, o7.c_2.adapt(this, p4));
    }
}

// Stand-in for kotlin.jvm.functions.Function3 (the name y7.f_2 the restored code uses; its implementers write g(Object, Object, Object)).
package y7;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, o7.c_2.adapt(this, p3));
    }
}

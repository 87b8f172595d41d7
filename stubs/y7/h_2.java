// Stand-in for kotlin.jvm.functions.Function5 (the name y7.h_2 the restored code uses; its implementers write b(...), the last parameter typed Serializable).
package y7;

import java.io.Serializable;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3, Object p4, Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return b(p1, p2, p3, p4, (Serializable) o7.c_2.adapt(this, p5));
    }
}

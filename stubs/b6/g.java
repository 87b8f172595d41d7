// Stand-in for kotlin.jvm.functions.Function1 (the name b6.g the restored code uses; implementers write j, it is a y7.c_2
// and a y7.Function1, the name the settings screen casts its logs list content to).
package b6;

public interface g extends y7.Function1 {
    @Override
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(o7.c_2.adapt(this, p1));
    }
}

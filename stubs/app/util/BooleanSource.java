// Stand-in for kotlin.jvm.functions.Function1 (the name app.util.BooleanSource the restored code uses; implementers write
// invoke(Object); it is also a y7.c_2, whose j is invoke, as DelegatingFunction and HostFallbackState take it).
package app.util;

public interface BooleanSource extends functions.BooleanSource, y7.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}

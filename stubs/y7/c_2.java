// Stand-in for kotlin.jvm.functions.Function1 (the name y7.c_2 the restored code uses; its implementers write j(Object); an app.functions.BooleanSource).
package y7;

public interface c_2 extends app.functions.BooleanSource {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(o7.c_2.adapt(this, p1));
    }
}

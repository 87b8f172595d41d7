// Stand-in for kotlin.jvm.functions.Function0 (the name y7.Supplier the restored code uses; callers call get() for invoke()).
package y7;

public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }
}

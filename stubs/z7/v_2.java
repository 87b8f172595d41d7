// Stand-in for kotlin.jvm.internal.Reflection (the name z7.v_2 the restored code uses).
package z7;

public final class v_2 {
    // Reflection.factory
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private v_2() {
    }

    // Reflection.getOrCreateKotlinClass
    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

// Stand-in for Kotlin's KProperty0 as the restored code holds it (the readable name reflect.PropertyHandle): read with invoke.
package reflect;

@SuppressWarnings("rawtypes")
public interface PropertyHandle extends kotlin.jvm.functions.Function0 {
}

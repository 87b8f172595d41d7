// Stand-in for kotlin.jvm.functions.Function6 (the name lambdas.Function6 the restored code uses).
package lambdas;

public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}

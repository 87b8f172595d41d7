// Stand-in for kotlin.jvm.functions.Function3 (the name functions.Function3 the restored code uses).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

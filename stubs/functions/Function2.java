// Stand-in for kotlin.jvm.functions.Function2 (the name functions.Function2 the restored code uses).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

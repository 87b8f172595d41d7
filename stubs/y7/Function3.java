// Stand-in for kotlin.jvm.functions.Function3 (the name y7.Function3 the restored code uses).
package y7;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

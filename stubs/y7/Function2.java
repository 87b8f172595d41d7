// Stand-in for kotlin.jvm.functions.Function2 (the name y7.Function2 the restored code uses).
package y7;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

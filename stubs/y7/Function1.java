// Stand-in for kotlin.jvm.functions.Function1 (the name y7.Function1 the restored code uses).
package y7;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

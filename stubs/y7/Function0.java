// Stand-in for kotlin.jvm.functions.Function0 (the name y7.Function0 the restored code uses).
package y7;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

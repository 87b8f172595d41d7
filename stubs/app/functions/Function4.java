// Stand-in for kotlin.jvm.functions.Function4 (the name app.functions.Function4 the restored code uses).
package app.functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}

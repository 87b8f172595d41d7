// Stand-in for kotlin.jvm.functions.Function1 (the name app.functions.BooleanSource the restored code uses).
package app.functions;

public interface BooleanSource extends functions.BooleanSource {
}

// Stand-in for kotlin.jvm.functions.Function1 (the name app.util.BooleanSource the restored code uses).
package app.util;

public interface BooleanSource extends functions.BooleanSource {
}

// Stand-in for kotlin.jvm.functions.Function0 (the name functions.ConnectProbe the restored code uses; implementers write invoke(), callers also call get()).
package functions;

public interface ConnectProbe extends y7.Supplier {
}

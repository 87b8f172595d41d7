// Stand-in for kotlin.jvm.functions.Function0 (the name app.functions.Supplier the restored code uses; implementers write get() for invoke()).
package app.functions;

public interface Supplier extends functions.Supplier {
}

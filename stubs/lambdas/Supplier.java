// Stand-in for kotlin.jvm.functions.Function0 (the name lambdas.Supplier the restored code uses; implementers write get() for invoke()).
package lambdas;

public interface Supplier extends app.functions.Supplier {
}

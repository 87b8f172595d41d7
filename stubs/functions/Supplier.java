// Stand-in for kotlin.jvm.functions.Function0 (the name functions.Supplier the restored code uses; implementers write get() for invoke()).
package functions;

public interface Supplier extends y7.Supplier {
    @Override
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

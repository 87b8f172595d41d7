// Stand-in for kotlin.jvm.functions.Function0 (the name functions.Supplier the restored code uses; implementers write get() or invoke()).
package functions;

public interface Supplier extends y7.Supplier {
    @Override
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}

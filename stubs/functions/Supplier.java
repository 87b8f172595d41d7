// Stand-in for kotlin.jvm.functions.Function0 (the name functions.Supplier the restored code uses; implementers write
// get(), compute() or invoke(), and each of the three reaches the one written).
package functions;

public interface Supplier extends y7.Function0 {
    @Override
    default Object get() {
        return compute();
    }

    default Object compute() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}

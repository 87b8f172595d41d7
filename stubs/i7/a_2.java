// Stand-in for dagger.internal.DoubleCheck (the name i7.a_2 the restored code uses): a = provider, b = instance, c = UNINITIALIZED.
package i7;

public final class a_2 implements b_2<Object> {
    public static final Object c = new Object();

    public volatile b_2<?> a;
    public volatile Object b = c;

    @Override
    public Object get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    Object current = b;
                    if (current != c && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    b = result;
                    a = null;
                }
            }
        }
        return result;
    }
}

// Stand-in for kotlin.SynchronizedLazyImpl, what kotlin.LazyKt.lazy returns (the name j7.j_2 the restored code uses).
package j7;

import java.io.Serializable;

public class j_2 implements d_2, runtime.Lazy, Serializable {
    private final kotlin.Lazy<Object> lazy;

    public j_2(kotlin.jvm.functions.Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

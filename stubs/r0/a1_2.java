// Stand-in for Compose's SnapshotMutableStateImpl (the name r0.a1_2 the restored code uses): a value whose change recomposes from the root.
package r0;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class a1_2<T> implements MutableState<T>, androidx.compose.runtime.MutableState<T>, app.runtime.LazyState<T> {
    private volatile Object value;
    private final Object policy;

    public a1_2(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public a1_2(Object value) {
        this(value, n0_2.i);
    }

    @Override
    public T getValue() {
        return (T) value;
    }

    @Override
    public void setValue(T v) {
        Object old = value;
        value = v;
        boolean same = policy == app.runtime.StateMode.neverEqual ? false
                : policy == n0_2.referential ? old == v : Objects.equals(old, v);
        if (!same) {
            o_2 c = o_2.current;
            if (c != null) c.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

// Stand-in for Compose's MutableState (the name r0.s0_2 the restored code uses).
package r0;

public interface s0_2<T> extends c2_2<T> {
    void setValue(T value);
}

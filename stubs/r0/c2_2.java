// Stand-in for Compose's State (the name r0.c2_2 the restored code uses).
package r0;

public interface c2_2<T> {
    T getValue();
}

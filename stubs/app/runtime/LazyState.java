// Stand-in for Compose's State (the readable name app.runtime.LazyState the restored code uses): an r0.c2_2, and r0.a1_2 is one.
package app.runtime;

public interface LazyState<T> extends r0.c2_2<T> {
}

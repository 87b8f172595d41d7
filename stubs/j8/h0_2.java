// Stand-in for kotlinx.coroutines.DisposableHandle (the name j8.h0_2 the restored code uses; a() is dispose()).
package j8;

public interface h0_2 extends kotlinx.coroutines.DisposableHandle {
    default void a() {
        dispose();
    }
}

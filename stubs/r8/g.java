// Stand-in for kotlinx.coroutines.sync.SemaphoreAndMutexImpl (the name r8.g the restored code uses; c() is release()).
package r8;

public interface g {
    default void c() {
        ((kotlinx.coroutines.sync.SemaphoreAndMutexImpl) this).release();
    }
}

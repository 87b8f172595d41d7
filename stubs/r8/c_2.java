// Stand-in for kotlinx.coroutines.sync.MutexImpl (what Mutex() returns; the name r8.c_2 the restored code uses).
package r8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 extends kotlinx.coroutines.sync.MutexImpl implements a_2, g, sync.Mutex, app.sync.Mutex2, locking.AsyncLock {
    // MutexImpl's own updater of its owner field (MutexImpl.owner$volatile$FU).
    public static final AtomicReferenceFieldUpdater k = ownerUpdater();

    public c_2() {
        super(false);
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            java.lang.reflect.Field field = kotlinx.coroutines.sync.MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // unlock(owner)
    public final void b(Object owner) {
        unlock(owner);
    }
}

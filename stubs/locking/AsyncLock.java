// Stand-in for kotlinx.coroutines.sync.Mutex (the name locking.AsyncLock the restored code uses; see r8.a_2, implemented by r8.c_2).
package locking;

public interface AsyncLock extends r8.a_2 {
}

// Stand-in for kotlinx.coroutines.sync.Mutex (the name sync.Mutex the restored code uses; see r8.a_2, implemented by r8.c_2).
package sync;

public interface Mutex extends r8.a_2 {
}

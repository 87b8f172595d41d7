// Stand-in for kotlinx.coroutines.sync.Mutex (the name app.sync.Mutex2 the restored code uses; see r8.a_2, implemented by r8.c_2).
package app.sync;

public interface Mutex2 extends r8.a_2 {
}

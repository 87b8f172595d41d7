// Stand-in for kotlinx.coroutines.sync.Mutex (the name r8.a_2 the restored code uses).
package r8;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}

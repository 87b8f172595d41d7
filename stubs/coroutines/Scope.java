// Stand-in for kotlinx.coroutines' CoroutineScope (the readable name coroutines.Scope the restored code uses).
package coroutines;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}

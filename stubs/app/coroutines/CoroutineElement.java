// Stand-in for kotlinx.coroutines.CoroutineDispatcher (the name app.coroutines.CoroutineElement the restored code uses:
// ResultMapper kind 28 is its context key's safe cast).
package app.coroutines;

public abstract class CoroutineElement extends kotlinx.coroutines.CoroutineDispatcher {
}

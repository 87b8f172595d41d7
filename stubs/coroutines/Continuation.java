// Stand-in for kotlin.coroutines.Continuation (the name coroutines.Continuation the restored code uses). The
// continuation names form one chain, so every stand-in continuation (which implements this one) is all of them.
package coroutines;

public interface Continuation<T> extends continuations.Continuation<T>, continuation.Continuation<T>, app.coroutine.Continuation<T> {
}

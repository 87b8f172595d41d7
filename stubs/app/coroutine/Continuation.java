// Stand-in for kotlin.coroutines.Continuation (the name app.coroutine.Continuation the restored code uses; coroutines.Continuation,
// which every stand-in continuation implements, extends it).
package app.coroutine;

public interface Continuation<T> extends o7.Continuation<T> {
}

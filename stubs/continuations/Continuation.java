// Stand-in for kotlin.coroutines.Continuation (the name continuations.Continuation the restored code uses).
package continuations;

public interface Continuation<T> extends o7.Continuation<T> {
}

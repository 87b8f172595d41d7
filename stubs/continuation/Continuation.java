// Stand-in for kotlin.coroutines.Continuation (the name continuation.Continuation the restored code uses; coroutines.Continuation,
// which every stand-in continuation implements, extends it).
package continuation;

public interface Continuation<T> extends o7.Continuation<T> {
}

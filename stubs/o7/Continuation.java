// Stand-in for kotlin.coroutines.Continuation (the name o7.Continuation the restored code uses).
package o7;

public interface Continuation<T> extends c_2<T> {
}

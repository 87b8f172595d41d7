// Stand-in for kotlin.coroutines.Continuation (the name coroutines.Continuation the restored code uses).
package coroutines;

public interface Continuation<T> extends o7.c_2<T> {
}

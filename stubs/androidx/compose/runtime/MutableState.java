// Stand-in for androidx.compose.runtime.MutableState (the served Compose stays off the class path): the same type as r0.MutableState.
package androidx.compose.runtime;

public interface MutableState<T> extends r0.MutableState<T>, State<T> {
}

// Stand-in for androidx.compose.runtime.State (the served Compose stays off the class path): the same type as r0.State.
package androidx.compose.runtime;

public interface State<T> extends r0.State<T> {
}

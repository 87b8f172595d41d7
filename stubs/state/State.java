// Stand-in for Compose's State (the readable name state.State).
package state;

public interface State<T> {
    T getValue();
}

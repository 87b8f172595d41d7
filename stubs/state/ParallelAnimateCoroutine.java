// Stand-in for Compose's MutableState (the name state.ParallelAnimateCoroutine the restored code uses: the press in progress); an r0.a1_2.
package state;

public class ParallelAnimateCoroutine<T> extends r0.a1_2<T> {
    public ParallelAnimateCoroutine(T value) {
        super(value);
    }
}

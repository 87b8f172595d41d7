// Stand-in for Compose's InfiniteTransition.TransitionAnimationState (the name t.d0_2 the restored code uses): a State whose value is the animation's current value (the stand-in does not animate: it holds the value it was given).
package t;

@SuppressWarnings("unchecked")
public class d0_2<T> implements r0.State<T> {
    private volatile Object value;
    /** The animation's state (this holder). */
    public final r0.State<T> g = this;

    public d0_2(Object initialValue) {
        this.value = initialValue;
    }

    @Override
    public T getValue() {
        return (T) value;
    }
}

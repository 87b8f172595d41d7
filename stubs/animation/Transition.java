// Stand-in for Compose's Transition (the readable name animation.Transition the restored code uses): the stand-in does not animate, so the current state is the target at once.
package animation;

public class Transition {
    public final r0.a1_2<Object> targetStateHolder;

    public Transition(Object initial) {
        targetStateHolder = new r0.a1_2<>(initial);
    }

    public Object currentState() {
        return targetStateHolder.getValue();
    }
}

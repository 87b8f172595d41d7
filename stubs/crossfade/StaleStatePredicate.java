// Stand-in for Crossfade's removeAll { it != transition.targetState } predicate (the readable name crossfade.StaleStatePredicate the restored code uses).
package crossfade;

import kotlin.jvm.functions.Function1;

public class StaleStatePredicate implements Function1<Object, Object> {
    private final animation.Transition transition;
    private final int kind;

    public StaleStatePredicate(animation.Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return !java.util.Objects.equals(state, transition.targetStateHolder.getValue());
    }
}

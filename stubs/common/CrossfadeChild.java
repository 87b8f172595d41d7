// Stand-in for Crossfade's child lambda (the readable name common.CrossfadeChild the restored code uses): the stand-in does not animate the alpha, so the child shows its state's content.
package common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class CrossfadeChild implements Function2<Object, Object, Object> {
    private final Object transition;
    private final Object animationSpec;
    private final Object state;
    private final Object content;

    public CrossfadeChild(Object transition, Object animationSpec, Object state, Object content) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.state = state;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) content).invoke(state, composer, 0);
    }
}

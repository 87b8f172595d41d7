// Stand-in for the layout's materializerOf(modifier) lambda (the readable name measure.ModifierMaterializer the restored code uses): the materialized modifier (d1.a_2) is set on the node.
package measure;

import kotlin.jvm.functions.Function3;

public class ModifierMaterializer implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object modifier;

    public ModifierMaterializer(int kind, Object modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        r0.o_2 c = (r0.o_2) composer;
        r0.d_2.U(d1.a_2.c(modifier, c), c, c2.i_2.c);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Compose's ComposableLambda (the readable name z0.ComposableLambda the restored code uses; z0.a_2, ComposableLambdaImpl, extends it): a composable lambda taking the composer and its changed flags; also a y7.e_2.
package z0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, y7.f_2, y7.e_2, j7.b_2 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public ComposableLambda(int key, boolean tracked, Object block) {
        this(key, block, tracked);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    /** As a y7.e_2 (a slot such as a text field's trailing icon takes it under that name). */
    @Override
    public Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, composer, changed);
    }

    /** invoke(composer, changed). */
    /** As y7.f_2 (a content with one scope, such as a row's actions). */
    @Override
    public Object g(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    public Object h(r0.o_2 composer, int changed) {
        return invoke(composer, (Object) changed);
    }

    public Object invoke(Object p1, r0.o_2 composer, Object changed) {
        return invoke(p1, (Object) composer, changed);
    }

    public Object p(Object p1, boolean p2, r0.o_2 composer, int changed) {
        return invoke(p1, (Object) p2, composer, (Object) changed);
    }
}

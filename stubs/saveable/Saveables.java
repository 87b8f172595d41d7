// Stand-in for Compose's rememberSaveable (the readable name saveable.Saveables the restored code uses): app.auth4.i1_2.O, the value init gives kept in the composer's slot.
package saveable;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0<?> init, runtime.Composer composer, int changed, int defaults) {
        return app.auth4.i1_2.O(inputs, saver, init::invoke, (r0.o_2) composer, changed, defaults);
    }
}

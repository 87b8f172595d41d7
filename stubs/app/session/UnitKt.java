// Stand-in for Compose runtime functions (the readable name app.session.UnitKt the restored Kotlin uses): LaunchedEffect, collectAsState and mutableStateOf of r0.d_2.
package app.session;

public final class UnitKt {
    private UnitKt() {
    }

    /** LaunchedEffect(key, block). */
    public static void LaunchedEffect(Object key, Composer composer, Object block) {
        r0.d_2.g(key, (r0.o_2) composer, block);
    }

    /** collectAsState(initial, context) of a Flow. */
    public static r0.c2_2 collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return r0.d_2.v(flow, initial, context, (r0.o_2) composer, changed, defaults);
    }

    /** mutableStateOf(value, policy) of a Boolean. */
    public static StateFlowBool mutableStateOf(boolean value, Object policy) {
        return new StateFlowBool(value, policy);
    }
}

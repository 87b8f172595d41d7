// Stand-in for kotlin-stdlib functions R8 merged into one class (the name app.auth4.i1_2 the restored code uses): listOf and its kin.
package app.auth4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The kotlin-stdlib members, Compose's material icon getter w (an icon's vector; the node tree draws none) and
// Navigation's NavHost a.
public class i1_2 {
    private static q1.f_2 icon;

    /** Compose's cached Icons.Outlined.CallSplit vector (the split tunnel row's icon, SettingsIconLambda builds it once). */
    public static q1.f_2 g_2;

    /** A material icon (Icons.Filled getter): a placeholder vector. */
    public static q1.f_2 w() {
        if (icon == null) icon = new q1.f_2();
        return icon;
    }

    protected i1_2() {
    }

    /**
     * NavHost(navController, modifier, builder): builder registers the routes (the first is the start), and the content
     * of the route on top of the back stack is composed in a group keyed by its route.
     */
    public static void a(m4.t_2 navController, d1.q_2 modifier, y7.c_2 builder, r0.o_2 composer, int changed) {
        composer.Y(-1407425301);
        m4.r_2 graphBuilder = new m4.r_2();
        builder.invoke(graphBuilder);
        navController.setGraph(new m4.o_2(graphBuilder.destinations));
        String route = navController.currentRoute();
        Object content = route == null ? null : graphBuilder.destinations.get(route);
        r0.UiNode host = composer.beginNode("column");
        d1.q_2.of(modifier).applyTo(host);
        if (content != null) {
            composer.startMovableGroup(-1407425302, route);
            ((kotlin.jvm.functions.Function3) content).invoke(new m4.g(route), composer, 8);
            composer.endMovableGroup();
        }
        composer.endNodeGroup();
        composer.u();
    }

    // listOf(vararg elements)
    public static <T> List<T> E(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // listOf(element)
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    // throwIndexOverflow()
    public static void V() {
        CollectionsKt.throwIndexOverflow();
    }

    // Continuation.intercepted()
    public static <T> Continuation<T> B(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init gives on first composition, kept in the composer's slot
     * (the stand-in has no saved-instance state, so the saver is not used; the callers pass no inputs).
     */
    public static Object O(Object[] inputs, Object saver, y7.a_2 init, r0.o_2 composer, int changed, int defaults) {
        Object value = composer.M();
        if (value == r0.l_2.a) {
            value = init.a();
            composer.g0(value);
        }
        return value;
    }
}

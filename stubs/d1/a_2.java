// Stand-in for Compose's ComposedModifierKt (the name d1.a_2 the restored code uses): c is materializeModifier.
package d1;

public final class a_2 {
    private a_2() {}

    public static q_2 c(Object modifier, r0.o_2 composer) {
        return q_2.of(modifier);
    }

    public static q_2 a(Object modifier, Object factory) {
        return q_2.of(modifier);
    }
}

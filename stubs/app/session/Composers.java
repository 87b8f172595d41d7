// Stand-in for Compose's Composer.Companion (the readable name app.session.Composers the restored Kotlin uses): Empty is r0.l_2.a, the marker r0.o_2 hands out for an empty slot.
package app.session;

public final class Composers {
    private Composers() {
    }

    public static final Object Empty = r0.l_2.a;
}

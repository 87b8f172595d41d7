// The Compose stand-in's provision of the Activity to the CompositionLocals the code reads (no Compose class).
package r0;

final class Locals {
    private Locals() {}

    static void provideActivity(o_2 composer, android.app.Activity activity) {
        composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity);
        composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.lifecycleOwner, activity);
        composer.provide(j4.b_2.LOCAL, activity);
        composer.provide(d2.l1_2.p, new d2.z0_2(activity));
    }
}

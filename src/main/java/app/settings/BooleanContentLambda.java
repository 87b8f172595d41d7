/*
 * Renders SettingsScreenKt.statusIndicator for the stored active flag, using the composer passed
 * as p1 and flags r0.d_2.Y(1); the changed constructor argument is dropped and p2 is ignored.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.o_2;

public final class BooleanContentLambda implements Function2 {
    public final boolean active;

    public BooleanContentLambda(int changed, boolean active) {
        this.active = active;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        int flags = r0.d_2.Y(1);
        SettingsScreenKt.statusIndicator(this.active, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * as p1. The constructor taking a title sets mode 0, and invoke then passes title, icon, subtitle
 * and enabled to SettingsScreenKt.settingsEntry. The MainActivity constructor sets mode 1, and
 * invoke then calls ScreenContent on that activity with enabled, state and callback. The Object
 * slots hold different types in each mode, so each branch casts them back; p2 is ignored and Unit
 * is returned.
 */
package app.settings;

import com.example.commercial_vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.o_2;

public final class ActivityActionLambda implements Function2 {
    /**
     * Fixed by whichever constructor ran; any value other than 0 takes the ScreenContent branch.
     */
    public final int mode;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object tertiary;

    public ActivityActionLambda(String title, q1.f_2 icon, String subtitle, boolean enabled, int changed) {
        this.mode = 0;
        this.primary = title;
        this.tertiary = icon;
        this.secondary = subtitle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.mode) {
            case 0: {
                String title = (String) first;
                q1.f_2 icon = (q1.f_2) third;
                String subtitle = (String) second;
                o_2 composer = (o_2) p1;
                // The flags come from the constant 0x31, not from the changed argument, which
                // neither constructor stores.
                int flags = r0.d_2.Y(0x31);
                SettingsScreenKt.settingsEntry(title, icon, subtitle, this.enabled, composer, flags);
                return result;
            }
            default: {
                MainActivity activity = (MainActivity) first;
                m8.a1_2 state = (m8.a1_2) second;
                y7.c_2 callback = (y7.c_2) third;
                o_2 composer = (o_2) p1;
                int tagVal = MainActivity.DEFAULT_FLAG;
                int flags = r0.d_2.Y(1);
                activity.ScreenContent(this.enabled, state, callback, composer, flags);
                return result;
            }
        }
    }

    public ActivityActionLambda(MainActivity mainActivity, boolean enabled, m8.a1_2 state, y7.c_2 callback, int changed) {
        this.mode = 1;
        this.primary = mainActivity;
        this.enabled = enabled;
        this.secondary = state;
        this.tertiary = callback;
    }
}

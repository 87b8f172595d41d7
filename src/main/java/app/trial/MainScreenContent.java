/*
 * Two composable lambdas in one class, picked by kind. Kind 0 calls y2_2.a with a content lambda
 * built by z0.b_2.c from a second MainScreenContent of kind 1. Kind 1 builds or reuses a
 * ListenerSet for the preferences and hands it, the enabled flag and the activity's launchCounter
 * to MainActivity.ScreenContent. Both kinds return j7.m_2.a.
 */
package app.trial;

import com.example.commercial_vpn.MainActivity;

import app.cache.AppPreferences;
import app.async.c1_2;
import o0.y2_2;
import r0.o_2;
import app.main.ListenerSet;

public final class MainScreenContent implements y7.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final boolean enabled;
    public final AppPreferences viewModel;

    public MainScreenContent(MainActivity mainActivity, boolean z10, AppPreferences appPreferences, int i10) {
        this.kind = i10;
        this.activity = mainActivity;
        this.enabled = z10;
        this.viewModel = appPreferences;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                int i10 = MainActivity.$stable;
                // If the low two bits of the int argument equal 2 (for example 6 & 3 = 2) and
                // composer.D() is true, only composer.R() runs and y2_2.a is not called.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The nested kind 1 instance receives the same activity, enabled flag and
                    // preferences, so both layers work from identical values.
                    y2_2.a(androidx.compose.foundation.layout.c_2.c, null, ((o0.c0_2) composer.k(o0.e0_2.a)).n, 0L, 0.0f, 0.0f, null, z0.b_2.c(28717339, new MainScreenContent(this.activity, this.enabled, this.viewModel, 1), composer), composer, 12582918, 122);
                }
                return j7.m_2.a;
            default:
                // Kind 1 uses the same bit test as kind 0; it returns early only when D() is also
                // true.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    int i11 = MainActivity.$stable;
                    if (composer.D()) {
                        composer.R();
                        return j7.m_2.a;
                    }
                }
                MainActivity mainActivity = this.activity;
                AppPreferences appPreferences = this.viewModel;
                c1_2 mutableStateFlow = mainActivity.launchCounter;
                boolean h10 = composer.h(appPreferences);
                Object M = composer.M();
                // A new ListenerSet(16, appPreferences) is made and passed to g0 only when
                // h(appPreferences) is true or M() returns the l_2.a marker. Otherwise the object
                // from M() is reused, so ScreenContent keeps receiving the same callback instance.
                if (h10 || M == r0.l_2.a) {
                    M = new ListenerSet(16, appPreferences);
                    composer.g0(M);
                }
                mainActivity.ScreenContent(this.enabled, mutableStateFlow, (y7.c_2) M, composer, 0);
                return j7.m_2.a;
        }
    }
}

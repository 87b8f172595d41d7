/*
 * Renders one of two settings toggles through SettingsScreenKt.settingsItem, chosen by mode: 0
 * shows the split tunnel strings and any other value shows the kill switch strings. Each branch
 * reads its title and subtitle from string resources and then takes its icon from a static field.
 * The icon is built only while that field is still null, and the result is stored so that later
 * calls reuse it. checked and onToggle are passed on unchanged, with tint 0L and 8 as the final
 * argument.
 */
package app.settings;

import com.pulseflow.vpn.R;

import k1.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import q1.h0_2;

import r0.o_2;

import app.auth4.i1_2;

public final class SettingsIconLambda implements Function3 {
    public final int mode;
    public final boolean checked;
    public final y7.a_2 onToggle;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result;
        q1.f_2 icon;
        switch (this.mode) {
            case 0: {
                o_2 composer = (o_2) p2;
                int flags = (Integer) p3;
                // When flags & 0x11 equals 16 and composer.D() is true, only R() runs; the strings
                // and the icon lookup are skipped.
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.R();
                } else {
                    String title = e9.g.H(R.string.split_tunnel_title, composer);
                    String subtitle = e9.g.H(R.string.split_tunnel_desc, composer);
                    icon = i1_2.g_2;
                    // The icon is built at most once while i1_2.g_2 stays non-null: the path is
                    // filled with a v0_2 over k1.w_2.b and added to the builder, and then b()
                    // produces the icon that is cached.
                    if (icon == null) {
                        q1.e_2 builder = new q1.e_2("Outlined.CallSplit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h0_2.a;
                        v0_2 fill = new v0_2(k1.w_2.b);
                        i5.j_2 path = new i5.j_2(1);
                        path.k(14.0f, 4.0f);
                        path.j(2.29f, 2.29f);
                        path.j(-2.88f, 2.88f);
                        path.j(1.42f, 1.42f);
                        path.j(2.88f, -2.88f);
                        path.i(20.0f, 10.0f);
                        path.i(20.0f, 4.0f);
                        path.h(-6.0f);
                        path.d();
                        path.k(10.0f, 4.0f);
                        path.i(4.0f, 4.0f);
                        path.q(6.0f);
                        path.j(2.29f, -2.29f);
                        path.j(4.71f, 4.7f);
                        path.i(11.0f, 20.0f);
                        path.h(2.0f);
                        path.q(-8.41f);
                        path.j(-5.29f, -5.3f);
                        path.i(10.0f, 4.0f);
                        path.d();
                        q1.e_2.a(builder, path.d, fill);
                        icon = builder.b();
                        i1_2.g_2 = icon;
                    }
                    // The changed argument here is 0; the tint 0L and the final 8 are the same in
                    // both branches.
                    SettingsScreenKt.settingsItem(title, subtitle, icon, 0L, this.checked, this.onToggle, composer, 0, 8);
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                o_2 composer = (o_2) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16 && composer.D()) {
                    composer.R();
                } else {
                    String title = e9.g.H(R.string.settings_killswitch_title, composer);
                    String subtitle = e9.g.H(R.string.settings_killswitch_subtitle, composer);
                    icon = u1.c_2.d;
                    // The kill switch icon is cached in u1.c_2.d in the same way; its path has
                    // three subpaths, each closed by d(), before b() builds it.
                    if (icon == null) {
                        q1.e_2 builder = new q1.e_2("Outlined.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h0_2.a;
                        v0_2 fill = new v0_2(k1.w_2.b);
                        i5.j_2 path = new i5.j_2(1);
                        path.k(12.0f, 2.0f);
                        path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.m(4.48f, 10.0f, 10.0f, 10.0f);
                        path.m(10.0f, -4.48f, 10.0f, -10.0f);
                        path.l(17.52f, 2.0f, 12.0f, 2.0f);
                        path.d();
                        path.k(4.0f, 12.0f);
                        path.f(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                        path.f(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
                        path.i(5.69f, 16.9f);
                        path.e(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                        path.d();
                        path.k(12.0f, 20.0f);
                        path.f(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
                        path.i(18.31f, 7.1f);
                        path.e(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                        path.f(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                        path.d();
                        q1.e_2.a(builder, path.d, fill);
                        icon = builder.b();
                        u1.c_2.d = icon;
                    }
                    SettingsScreenKt.settingsItem(title, subtitle, icon, 0L, this.checked, this.onToggle, composer, 0, 8);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    /**
     * mode is stored as given; only 0 selects the split tunnel branch, and every other value
     * selects the kill switch branch.
     */
    public SettingsIconLambda(boolean checked, y7.a_2 onToggle, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.onToggle = onToggle;
    }
}

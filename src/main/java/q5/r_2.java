package q5;

import app.cache.AppPreferences;
import app.theme.ThemeMode;

import com.example.commercial_vpn.MainActivity;

/**
 * The activity's root content under its theme (ComposableLambda kind 9): the screen content, whose
 * theme toggle saves the picked mode in the preferences the theme follows.
 */
public final class r_2 implements y7.e_2 {
    public final MainActivity activity;
    public final boolean isDark;
    public final AppPreferences settings;
    public final int kind;

    public r_2(MainActivity activity, boolean isDark, AppPreferences settings, int kind) {
        this.activity = activity;
        this.isDark = isDark;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        r0.o_2 composer = (r0.o_2) composerObj;
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            AppPreferences settings = this.settings;
            y7.c_2 onThemeChange = dark -> {
                settings.setThemeMode((Boolean) dark ? ThemeMode.Dark : ThemeMode.Light);
                return j7.m_2.a;
            };
            this.activity.ScreenContent(this.isDark, this.activity.launchCounter, onThemeChange, composer, 0);
        }
        return j7.m_2.a;
    }
}

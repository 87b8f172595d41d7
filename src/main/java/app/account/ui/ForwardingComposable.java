/*
 * Re-invokes one of three composables with the captured string and flag as their first two
 * arguments. Variant 0 calls AccountScreens.StatusText with $onUseEndpoint as a modifier, variant
 * 1 calls AuthScreens.authMessageBanner with it as an AuthResult, and any other variant calls
 * SettingsScreenKt.settingsSection with it as z0.a_2 content. Each path forwards
 * r0.d_2.Y($$changed | 1) and returns the unit value.
 */
package app.account.ui;

import app.auth2.AuthResult;
import app.auth2.AuthScreens;
import app.settings.SettingsScreenKt;

public final class ForwardingComposable implements y7.e_2 {
    public final int variant;
    public final String $best;
    public final boolean $healthAutoMode;
    /**
     * Its type depends only on variant: modifier, AuthResult or z0.a_2 content; a value of the
     * wrong type fails at the cast.
     */
    public final Object $onUseEndpoint;
    public final int $$changed;

    public ForwardingComposable(String best, boolean healthAutoMode, Object onUseEndpoint, int changed, int variant) {
        this.variant = variant;
        this.$best = best;
        this.$healthAutoMode = healthAutoMode;
        this.$onUseEndpoint = onUseEndpoint;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    d1.q_2 modifier = (d1.q_2) this.$onUseEndpoint;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed argument is only unboxed and never read; the forwarded
                    // flags come from the captured $$changed alone.
                    int updatedChanged = r0.d_2.Y($$changed | 1);
                    AccountScreens.StatusText($best, $healthAutoMode, modifier, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    AuthResult authResult = (AuthResult) this.$onUseEndpoint;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = r0.d_2.Y($$changed | 1);
                    AuthScreens.authMessageBanner($best, $healthAutoMode, authResult, composer, updatedChanged);
                    break;
                }
            default:
                {
                    z0.a_2 content = (z0.a_2) this.$onUseEndpoint;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = r0.d_2.Y($$changed | 1);
                    SettingsScreenKt.settingsSection($best, $healthAutoMode, content, composer, updatedChanged);
                    break;
                }
        }
        return j7.m_2.a;
    }
}

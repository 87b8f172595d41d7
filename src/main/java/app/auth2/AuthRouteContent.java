/*
 * Renders from h either a password recovery screen (variant 0) or a button whose click action is a
 * DeferredVpnAction (variant 1). The five Object slots hold different types per constructor, so
 * each branch's casts depend on which constructor built the instance. In the button branch the
 * action is kept across calls through composer.M and composer.g0. It is rebuilt only when a
 * composer check on context, format, text or secondText returns true, or when M() returns
 * r0.l_2.a.
 */
package app.auth2;

import android.content.Context;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.DeferredVpnAction;

import java.text.SimpleDateFormat;

import o0.k2_2;
import app.trial.TunnelStates;

public final class AuthRouteContent implements y7.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final String text;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * format goes into second and entries into fifth, the reverse of their parameter order, and h
     * reads them back from those slots.
     */
    public AuthRouteContent(Context context, b1.v_2 entries, String text, String secondText, SimpleDateFormat format, r0.s0_2 state) {
        this.variant = 1;
        this.first = context;
        this.second = format;
        this.text = text;
        this.third = secondText;
        // state is stored from an r0.s0_2 parameter but cast to r0.MutableState in h, so the
        // object passed must be of both types.
        this.fourth = state;
        this.fifth = entries;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        switch (this.variant) {
            case 0: {
                y7.c_2 onBack2 = (y7.c_2) this.first;
                d1.q_2 modifier2 = (d1.q_2) this.second;
                y7.a_2 onHome2 = (y7.a_2) this.third;
                y7.a_2 onLogin2 = (y7.a_2) this.fourth;
                PasswordRecoveryViewModel viewModel2 = (PasswordRecoveryViewModel) this.fifth;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                ((Integer) num).intValue();
                // The recovery branch passes r0.d_2.Y(1) whatever num holds.
                int changed = r0.d_2.Y(1);
                AuthScreens.passwordRecoveryScreen(this.text, onBack2, modifier2, onHome2, onLogin2, viewModel2, composer2, changed);
                return j7.m_2.a;
            }
            default: {
                Context context = (Context) this.first;
                SimpleDateFormat format = (SimpleDateFormat) this.second;
                String secondText = (String) this.third;
                r0.MutableState state = (r0.MutableState) this.fourth;
                b1.v_2 entries = (b1.v_2) this.fifth;
                r0.o_2 composer = (r0.o_2) composerArg;
                int changed = (Integer) num;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Non-short-circuit | makes all four composer checks run on every pass, even
                    // after an earlier one has returned true.
                    boolean invalid = (composer.h(context) | composer.h(format)) | composer.f(this.text) | composer.f(secondText);
                    Object action = composer.M();
                    if (invalid || action == r0.l_2.a) {
                        // entries and state are captured only when the action is created. A change
                        // to them alone, with the four checked values unchanged, keeps the old
                        // action.
                        action = new DeferredVpnAction(context, entries, this.text, secondText, format, state);
                        composer.g0(action);
                    }
                    // The cached action is cast to y7.a_2 and used as the first argument of
                    // k2_2.f, with TunnelStates.buttonContent in the content slot.
                    k2_2.f((y7.a_2) action, null, false, null, null, null, TunnelStates.buttonContent, composer, 805306368, 510);
                }
                return j7.m_2.a;
            }
        }
    }

    /**
     * Variant 0 constructor: text keeps its own field, and the callbacks, modifier and view model
     * fill the generic slots in that order.
     */
    public AuthRouteContent(String text, y7.c_2 onBack, d1.q_2 modifier, y7.a_2 onHome, y7.a_2 onLogin, PasswordRecoveryViewModel viewModel, int changed) {
        this.variant = 0;
        this.text = text;
        this.first = onBack;
        this.second = modifier;
        this.third = onHome;
        this.fourth = onLogin;
        this.fifth = viewModel;
    }
}

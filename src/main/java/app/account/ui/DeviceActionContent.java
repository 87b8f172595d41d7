/*
 * Renders one of three auth-related composables, picked by kind, which is fixed by the chosen
 * constructor. Kind 0 draws a button that is enabled only when the text check and busyState allow
 * it. Its click action is a remembered StatusUpdateAction, built from the scope, function2,
 * onAction and four state holders, and the button content comes from busyState. Kind 1 forwards to
 * AuthScreens.emailConfirmationScreen and kind 2 to AuthScreens.registerScreen. The generic Arg
 * slots change meaning with kind, and the constructors place values into them in different orders.
 */
package app.account.ui;

import app.auth2.AuthScreens;
import app.auth2.EmailConfirmationViewModel;
import app.auth2.RegistrationViewModel;

import com.example.commercial_vpn.vpn.VpnUiBlock;

import o0.k2_2;

import r0.s0_2;

public final class DeviceActionContent implements y7.e_2 {
    // Selects which composable this lambda renders.
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * onAction is used by every kind: it is the callback captured by StatusUpdateAction in kind 0,
     * and a direct screen argument in kinds 1 and 2.
     */
    public final y7.a_2 onAction;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Makes kind 0. textState goes into thirdArg and busyState into fourthArg, matching the casts
     * in h.
     */
    public DeviceActionContent(o8.c_2 coroutineScope, y7.e_2 function2, y7.a_2 supplier, s0_2 textState, s0_2 busyState, s0_2 fifthState, s0_2 sixthState) {
        this.kind = 0;
        this.firstArg = coroutineScope;
        this.secondArg = function2;
        this.onAction = supplier;
        this.thirdArg = textState;
        this.fourthArg = busyState;
        this.fifthArg = fifthState;
        this.sixthArg = sixthState;
    }

    /**
     * kind 2 renders registerScreen. flags is not stored, and h always passes r0.d_2.Y(1)
     * instead.
     */
    public DeviceActionContent(String text, y7.c_2 onChange, d1.q_2 modifier, y7.a_2 supplier, y7.a_2 supplier2, y7.c_2 onChange2, RegistrationViewModel statusUpdateAction, int flags) {
        this.kind = 2;
        this.firstArg = text;
        this.secondArg = onChange;
        this.thirdArg = modifier;
        this.onAction = supplier;
        this.fourthArg = supplier2;
        this.fifthArg = onChange2;
        this.sixthArg = statusUpdateAction;
    }

    /**
     * kind 1 renders emailConfirmationScreen. As with kind 2, flags is not kept.
     */
    public DeviceActionContent(String text, String secondText, y7.c_2 onChange, d1.q_2 modifier, y7.a_2 supplier, y7.a_2 supplier2, EmailConfirmationViewModel deviceInfo, int flags) {
        this.kind = 1;
        this.firstArg = text;
        this.secondArg = secondText;
        this.thirdArg = onChange;
        this.fourthArg = modifier;
        this.onAction = supplier;
        this.fifthArg = supplier2;
        this.sixthArg = deviceInfo;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // All six slots are read once before the switch, and each case casts them to its own
        // types.
        int kind = this.kind;
        j7.m_2 unit = j7.m_2.a;
        Object sixth = this.sixthArg;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                o8.c_2 coroutineScope = (o8.c_2) first;
                y7.e_2 function2 = (y7.e_2) second;
                s0_2 textState = (s0_2) third;
                s0_2 busyState = (s0_2) fourth;
                s0_2 fifthState = (s0_2) fifth;
                s0_2 sixthState = (s0_2) sixth;
                r0.o_2 composer = (r0.o_2) composerArg;
                // Draws unless the low two bits of changedArg equal 2 and composer.D() is true; in
                // that case only composer.R() runs below.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Enabled only when h8.j_2.z0 returns false for the text and busyState holds
                    // false. For example, z0 false and busy false gives true, while either one
                    // being true gives false.
                    boolean enabled = (h8.j_2.z0((String) textState.getValue()) || ((Boolean) busyState.getValue()).booleanValue()) ? false : true;
                    y.n0_2 contentPadding = o0.p_2.a;
                    o0.o_2 colors = o0.p_2.d(0L, k1.n0_2.d(4293870660L), composer, 13);
                    // The stored action is replaced when composer.h or composer.f reports a change
                    // in the scope, function2 or onAction, or when nothing is stored yet. The four
                    // state holders are not part of this check, so passing new holders alone keeps
                    // the old action.
                    boolean changed = composer.h(coroutineScope) | composer.h(function2);
                    y7.a_2 supplier = this.onAction;
                    boolean invalid = changed | composer.f(supplier);
                    Object remembered = composer.M();
                    if (invalid || remembered == r0.l_2.a) {
                        remembered = new StatusUpdateAction(coroutineScope, function2, supplier, busyState, fifthState, textState, sixthState);
                        composer.g0(remembered);
                    }
                    // The button content is built through VpnUiBlock variant 1 over busyState.
                    k2_2.f((y7.a_2) remembered, null, enabled, null, colors, null, z0.b_2.c(-199228228, new VpnUiBlock(1, busyState), composer), composer, 805306368, 490);
                    return unit;
                }
                composer.R();
                return unit;
            case 1:
                String text = (String) first;
                String secondText = (String) second;
                y7.c_2 onChange = (y7.c_2) third;
                d1.q_2 modifier = (d1.q_2) fourth;
                y7.a_2 supplier2 = (y7.a_2) fifth;
                EmailConfirmationViewModel deviceInfo = (EmailConfirmationViewModel) sixth;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast and null-checked above; its bits never reach
                // emailConfirmationScreen.
                int updatedFlags = r0.d_2.Y(1);
                // Kind 1 passes its values through in their stored order, with onAction in the
                // fifth position.
                AuthScreens.emailConfirmationScreen(text, secondText, onChange, modifier, this.onAction, supplier2, deviceInfo, composer2, updatedFlags);
                return unit;
            // The default branch covers kind 2 and any other value, and expects a
            // RegistrationViewModel in sixthArg.
            default:
                String text2 = (String) first;
                y7.c_2 onChange2 = (y7.c_2) second;
                d1.q_2 modifier2 = (d1.q_2) third;
                y7.a_2 supplier3 = (y7.a_2) fourth;
                y7.c_2 onChange3 = (y7.c_2) fifth;
                RegistrationViewModel statusUpdateAction = (RegistrationViewModel) sixth;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = r0.d_2.Y(1);
                AuthScreens.registerScreen(text2, onChange2, modifier2, this.onAction, supplier3, onChange3, statusUpdateAction, composer3, updatedFlags2);
                return unit;
        }
    }
}

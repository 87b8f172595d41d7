/*
 * Three-argument callback that renders one of two screens using obj2 as the composer: kind 0 shows
 * the AlreTia screen and any other kind shows the device management screen. Each branch builds its
 * back action as a NavigateToScreen stored through the composer. The action is re-created when
 * composer.h flags the navigator or the slot holds r0.l_2.a.
 */
package app.nav;

import app.account.ui.AccountScreens;

import app.alretia.ui.AlreTiaKt;

import m4.t_2;

import r0.o_2;

import y7.a_2;

import y7.f_2;

public final class ScreenActionFunction implements f_2 {

    public final int kind;
    public final t_2 navigator;

    public ScreenActionFunction(t_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return invokeAlreTia((o_2) obj2);
            default:
                return invokeDeviceManagement((o_2) obj2);
        }
    }

    private j7.m_2 invokeAlreTia(o_2 composer) {
        t_2 navigator2 = this.navigator;
        boolean changed = composer.h(navigator2);
        Object rememberedValue = composer.M();
        if (changed || rememberedValue == r0.l_2.a) {
            // Kind 8 makes the back action call navigator.g().
            rememberedValue = new NavigateToScreen(
                navigator2,
                8
            );
            composer.g0(
                rememberedValue
            );
        }
        AlreTiaKt.AlreTiaScreen(
            (a_2) rememberedValue,
            null,
            null,
            composer,
            0
        );
        return j7.m_2.a;
    }

    private j7.m_2 invokeDeviceManagement(o_2 composer) {
        t_2 navigator2 = this.navigator;
        boolean changed = composer.h(navigator2);
        Object rememberedValue = composer.M();
        if (changed || rememberedValue == r0.l_2.a) {
            // Kind 2 also calls navigator.g(); this screen is opened by NavigateToScreen kind 9
            // from the account branch.
            rememberedValue = new NavigateToScreen(
                navigator2,
                2
            );
            composer.g0(
                rememberedValue
            );
        }
        // The first argument is fixed to false on every call from here.
        AccountScreens.DeviceManagementScreen(
            false,
            (a_2) rememberedValue,
            null,
            composer,
            6,
            4
        );
        return j7.m_2.a;
    }
}

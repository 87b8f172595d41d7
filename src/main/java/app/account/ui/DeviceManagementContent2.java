/*
 * Holds a fixed set of arguments for AccountScreens.AccountScreen so the screen can be invoked
 * later as a two-argument y7.e_2 callback. The constructor copies each value into a final field. h
 * forwards them in AccountScreen's parameter order, adding only the composer and a change value.
 */
package app.account.ui;

import app.settings.SubscriptionStatus;

public final class DeviceManagementContent2 implements y7.e_2
{

    public final String deviceId;
    public final SubscriptionStatus settings;
    public final String name;
    public final String model;
    public final Integer count;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isOpen;
    public final y7.a_2 onClick;
    public final y7.a_2 onDismiss;
    public final y7.a_2 onConfirm;
    public final y7.a_2 onCancel;
    public final y7.e_2 content;
    public final y7.a_2 onHelp;
    public final d1.q_2 modifier;

    public DeviceManagementContent2(String deviceId, SubscriptionStatus settings, String name, String model, Integer count, boolean isLoading, boolean isEnabled, boolean isOpen, y7.a_2 onClick, y7.a_2 onDismiss, y7.a_2 onConfirm, y7.a_2 onCancel, y7.e_2 content, y7.a_2 onHelp, d1.q_2 modifier, int flags) {
        this.deviceId = deviceId;
        this.settings = settings;
        this.name = name;
        this.model = model;
        this.count = count;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isOpen = isOpen;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.onHelp = onHelp;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object o, Object o1) {
        r0.o_2 composer = (r0.o_2) o;
        // The change value always comes from the constant 1 through r0.d_2.Y. DeviceTimeoutLambda
        // and DevicesScreenLambda differ: they OR 1 into change bits stored at construction. o1
        // plays no part in this call.
        int changed = r0.d_2.Y(1);
        AccountScreens.AccountScreen(deviceId, settings, name, model, count, isLoading, isEnabled, isOpen, onClick, onDismiss, onConfirm, onCancel, content, onHelp, modifier, composer, changed);
        return j7.m_2.a;
    }

}

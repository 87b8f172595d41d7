/*
 * Re-invokes AccountScreens.DeviceList with the arguments captured by the constructor and the
 * composer passed to h. The stored $$changed mask is ORed with 1 and passed through r0.d_2.Y
 * before use. For example, a stored 0 becomes 1 before that call, and a stored 4 becomes 5.
 */
package app.account.ui;

import com.example.commercial_vpn.auth.DeviceManagementSummary;

public final class DeviceManagementScreen implements y7.e_2 {
    public final d1.q_2 $modifier;
    public final int $$changed;
    public final y7.a_2 $onActivate;
    public final boolean $isCompact;
    public final Long $removedDeviceId;
    public final y7.a_2 $onMessage;
    public final boolean $isAdmin;
    public final y7.a_2 $onRefresh;
    public final Integer $message;
    public final y7.c_2 $onRemove;
    public final boolean $isLoading;
    public final DeviceManagementSummary $summary;

    /**
     * admin_access is stored as $isAdmin and company as $isCompact. h passes every field back to
     * DeviceList in its parameter order, so a new parameter must be added in both places.
     */
    public DeviceManagementScreen(DeviceManagementSummary summary, boolean admin_access, boolean is_loading, Integer message, boolean company, Long removedDeviceId, y7.a_2 onActivate, y7.a_2 onRefresh, y7.c_2 onRemove, y7.a_2 onMessage, d1.q_2 modifier, int $$changed) {
        this.$summary = summary;
        this.$isAdmin = admin_access;
        this.$isLoading = is_loading;
        this.$message = message;
        this.$isCompact = company;
        this.$removedDeviceId = removedDeviceId;
        this.$onActivate = onActivate;
        this.$onRefresh = onRefresh;
        this.$onRemove = onRemove;
        this.$onMessage = onMessage;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = r0.d_2.Y(this.$$changed | 1);
        AccountScreens.DeviceList(this.$summary, this.$isAdmin, this.$isLoading, this.$message, this.$isCompact, this.$removedDeviceId, this.$onActivate, this.$onRefresh, this.$onRemove, this.$onMessage, this.$modifier, composer, iUpdateChangedFlags);
        return j7.m_2.a;
    }
}

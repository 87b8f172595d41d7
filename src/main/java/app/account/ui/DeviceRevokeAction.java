package app.account.ui;

/**
 * A device row's revoke click: hands the row's device to the screen's onRemove.
 */
public final class DeviceRevokeAction implements y7.a_2 {
    public final y7.c_2 onRemove;
    public final int kind;
    public final Object device;

    public DeviceRevokeAction(y7.c_2 onRemove, int kind, Object device) {
        this.onRemove = onRemove;
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object a() {
        this.onRemove.invoke(this.device);
        return j7.m_2.a;
    }
}

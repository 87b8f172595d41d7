/*
 * Emits the text of a device's revoke button. It shows retry text when the device state equals
 * revoke_pending and the plain revoke text otherwise. The device is fixed at construction, and its
 * state is read each time g emits the text.
 */
package app.account.ui;

import com.example.commercial_vpn.auth.ManagedDevice;
import com.pulseflow.vpn.R;

public final class RevokeButtonLabel implements y7.f_2 {
    public final ManagedDevice device;

    public RevokeButtonLabel(ManagedDevice managedDevice) {
        this.device = managedDevice;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.t0_2 boxScope = (y.t0_2) obj;
        r0.o_2 composer = (r0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        boxScope.getClass();

        // Text is emitted unless the mask bits give 16 and composer.D() holds. For example,
        // intValue 16 with D() true calls only R(), while 17 always emits.
        if ((intValue & 17) != 16 || !composer.D()) {
            // All text styling arguments are left at defaults, and only the resource id varies.
            o0.g3_2.b(
                    e9.g.H(
                            z7.j_2.a(this.device.getState(), "revoke_pending")
                                    ? R.string.device_management_retry_revoke
                                    : R.string.device_management_revoke,
                            composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070);
        } else {
            composer.R();
        }

        return j7.m_2.a;
    }
}

package app.account.ui;

import app.auth3.DeviceAuthClient;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;

import com.example.commercial_vpn.auth.ManagedDevice;

import r0.c2_2;
import r0.s0_2;

/**
 * The confirmed removal of a device (DeviceLoginCoroutine kind 0 launches it): runs the screen's
 * RevokeDeviceAction over the captured states, which removes the device and reloads the list.
 */
public final class DeviceLoginTask extends q7.i_2 implements y7.e_2 {
    public final boolean requireSession;
    public final DeviceAuthClient client;
    public final SessionStore store;
    public final ManagementSession management;
    public final ManagedDevice device;
    public final s0_2 loading;
    public final s0_2 message;
    public final s0_2 session;
    public final s0_2 summary;
    public final c2_2 leave;
    public final s0_2 canRetry;
    public final s0_2 activationError;
    public final s0_2 removed;
    public int label;

    public DeviceLoginTask(boolean requireSession, DeviceAuthClient client, SessionStore store, ManagementSession management, ManagedDevice device,
            s0_2 loading, s0_2 message, s0_2 session, s0_2 summary, c2_2 leave, s0_2 canRetry, s0_2 activationError, s0_2 removed,
            o7.c_2 completion) {
        super(2, completion);
        this.requireSession = requireSession;
        this.client = client;
        this.store = store;
        this.management = management;
        this.device = device;
        this.loading = loading;
        this.message = message;
        this.session = session;
        this.summary = summary;
        this.leave = leave;
        this.canRetry = canRetry;
        this.activationError = activationError;
        this.removed = removed;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((DeviceLoginTask) q(scope, (o7.c_2) completion)).s(j7.m_2.a);
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 completion) {
        return new DeviceLoginTask(requireSession, client, store, management, device, loading, message, session, summary, leave, canRetry,
                activationError, removed, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = new RevokeDeviceAction(requireSession, client, store, management, device, loading, message, session, summary, leave,
                        canRetry, activationError, removed).invoke(this);
                if (outcome == p7.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return j7.m_2.a;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return j7.m_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

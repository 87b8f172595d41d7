/*
 * A zero-argument task that calls triggerRecovery on its SessionViewModel and returns j7.m_2.a.
 * Both kind branches do exactly this, so kind does not change the outcome.
 */
package app.trial;

import com.example.commercial_vpn.MainActivity;

import app.auth3.SessionViewModel;

public final class ServiceRestartTask implements y7.a_2 {
    /**
     * This only selects a switch branch; 0 and every other value make the same call.
     */
    public final int kind;
    public final SessionViewModel service;

    public ServiceRestartTask(SessionViewModel sessionViewModel, int i10) {
        this.kind = i10;
        this.service = sessionViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                int i10 = MainActivity.$stable;
                this.service.triggerRecovery();
                return j7.m_2.a;
            default:
                int i11 = MainActivity.$stable;
                this.service.triggerRecovery();
                return j7.m_2.a;
        }
    }
}

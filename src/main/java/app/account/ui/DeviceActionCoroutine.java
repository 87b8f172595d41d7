/*
 * Bundles a coroutine scope with the auth client, the session store, the management session and
 * several state holders, and starts a RefreshSuspendLambda over them each time it is invoked. The
 * constructor only copies references. All the work happens in a().
 */
package app.account.ui;

import app.auth3.DeviceAuthClient;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;
import r0.c2_2;
import r0.s0_2;

public final class DeviceActionCoroutine implements y7.a_2 {

    public final o8.c_2 scope;
    public final s0_2 state;
    public final boolean enabled;
    public final DeviceAuthClient session;
    public final SessionStore repository;
    public final ManagementSession preferences;
    public final s0_2 stateJ;
    public final s0_2 stateK;
    public final s0_2 stateL;
    public final c2_2 snackbarHost;
    public final s0_2 stateN;
    public final s0_2 stateO;

    public DeviceActionCoroutine(o8.c_2 scope, s0_2 state, boolean enabled, DeviceAuthClient session, SessionStore repository, ManagementSession preferences, s0_2 stateJ, s0_2 stateK, s0_2 stateL, s0_2 snackbarHost, s0_2 stateN, s0_2 stateO) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.session = session;
        this.repository = repository;
        this.preferences = preferences;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.snackbarHost = snackbarHost;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    @Override
    public final Object a() {
        // Every field except scope goes into the task in constructor order, followed by null and
        // 1. Each call builds a new task object, so repeated invocations do not share one.
        RefreshSuspendLambda task = new RefreshSuspendLambda(this.state, this.enabled, this.session, this.repository, this.preferences, this.stateJ, this.stateK, this.stateL, this.snackbarHost, this.stateN, this.stateO, null, 1);
        // The scope is used only here, as the first argument to j8.w_2.x.
        j8.w_2.x(this.scope, null, null, task, 3);
        return j7.m_2.a;
    }
}

/*
 * Draws a k2_2.f button whose action is a kind 0 DeviceLoginCoroutine built from this lambda's
 * fields. The action is cached through composer.M and composer.g0 and rebuilt whenever any of
 * fourteen inputs reports a change. That way a click uses the latest device, scope, services and
 * state holders.
 */
package app.account.ui;

import com.example.commercial_vpn.auth.ManagedDevice;

import o0.k2_2;
import r0.c2_2;
import r0.s0_2;

import app.auth3.DeviceAuthClient;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;

public final class DeviceSheetLambda implements y7.e_2 {

    public final s0_2 isSigned;
    public final o8.c_2 scope;
    public final s0_2 stateF;
    public final s0_2 stateG;
    public final boolean isRemote;
    public final DeviceAuthClient session;
    public final SessionStore repository;
    public final ManagementSession preferences;
    public final s0_2 stateL;
    public final c2_2 snackbarHost;
    public final s0_2 stateN;
    public final s0_2 stateO;
    public final s0_2 stateP;
    public final ManagedDevice device;
    public final boolean isAllowed;

    public DeviceSheetLambda(s0_2 isSigned, o8.c_2 scope, s0_2 stateF, s0_2 stateG, boolean isRemote, DeviceAuthClient session, SessionStore repository, ManagementSession preferences, s0_2 stateL, s0_2 snackbarHost, s0_2 stateN, s0_2 stateO, s0_2 stateP, ManagedDevice device, boolean isAllowed) {
        this.isSigned = isSigned;
        this.scope = scope;
        this.stateF = stateF;
        this.stateG = stateG;
        this.isRemote = isRemote;
        this.session = session;
        this.repository = repository;
        this.preferences = preferences;
        this.stateL = stateL;
        this.snackbarHost = snackbarHost;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.device = device;
        this.isAllowed = isAllowed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        r0.o_2 composer = (r0.o_2) o;
        if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The single | operator, not ||, makes every composer.f, composer.g and composer.h
            // call run even after one of them returns true. isAllowed is left out because it feeds
            // only k2_2.f, not the action.
            boolean changed = composer.f(this.isSigned) | composer.h(this.scope);
            changed = changed | composer.f(this.stateF);
            changed = changed | composer.f(this.stateG);
            changed = changed | composer.g(this.isRemote);
            changed = changed | composer.h(this.session);
            changed = changed | composer.h(this.repository);
            changed = changed | composer.h(this.preferences);
            changed = changed | composer.f(this.stateL);
            changed = changed | composer.f(this.snackbarHost);
            changed = changed | composer.f(this.stateN);
            changed = changed | composer.f(this.stateO);
            changed = changed | composer.f(this.stateP);
            changed = changed | composer.f(this.device);
            Object cached = composer.M();
            if (changed || cached == r0.l_2.a) {
                // Argument mapping: device becomes first, scope becomes second, and isSigned
                // becomes the state that kind 0 reads as a DeviceManagementSummary. isRemote
                // becomes isRetry, and stateF, stateG and stateL fill sixth to eighth.
                DeviceLoginCoroutine action = new DeviceLoginCoroutine(this.device, this.scope, this.isSigned, this.isRemote, this.session, this.repository, this.preferences, this.stateF, this.stateG, this.stateL, this.snackbarHost, this.stateN, this.stateO, this.stateP);
                composer.g0(action);
                cached = action;
            }
            // !isAllowed is the third argument, where DeviceButtonLambda passes false. The final
            // 506 differs from the 510 used there only by the bit worth 4.
            k2_2.f((y7.a_2) cached, null, !this.isAllowed, null, null, null, AccountScreens.cachedLambda16, composer, 805306368, 506);
        }
        return j7.m_2.a;
    }

}

/*
 * Five-argument coroutine lambda that gathers an AuthSession, a UserProfile and a
 * DeviceManagementSession into one j7.k built from the three. b makes a fresh instance holding
 * those values and runs s at once, and s returns the result without suspending.
 */
package app.auth3;

import app.account.CoroutineUtils;
import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.auth.UserProfile;

import java.io.Serializable;

public final class LoadProfileContinuation extends q7.i_2 implements y7.h_2 {
    public AuthSession session;
    public UserProfile profile;
    public DeviceManagementSession tmp;

    public LoadProfileContinuation(int arity, o7.c_2 continuation) {
        super(arity, continuation);
    }

    /**
     * Nothing reads the third argument, stateArg, so only the session, the profile and the
     * management session reach the result. None of them is null-checked here.
     */
    @Override
    public final Object b(Object sessionArg, Object profileArg, Object stateArg, Object managementArg, Serializable continuationArg) {
        AuthSession authSession = (AuthSession) sessionArg;
        UserProfile userProfile = (UserProfile) profileArg;
        DeviceManagementSession deviceManagementSession = (DeviceManagementSession) managementArg;
        o7.c_2 continuation = (o7.c_2) continuationArg;
        LoadProfileContinuation loadProfileContinuation = new LoadProfileContinuation(5, continuation);
        loadProfileContinuation.session = authSession;
        loadProfileContinuation.profile = userProfile;
        loadProfileContinuation.tmp = deviceManagementSession;
        return loadProfileContinuation.s(j7.m_2.a);
    }

    @Override
    public final Object s(Object outcome) {
        AuthSession authSession = this.session;
        UserProfile userProfile = this.profile;
        DeviceManagementSession deviceManagementSession = this.tmp;
        CoroutineUtils.P(outcome);
        return new j7.k(authSession, userProfile, deviceManagementSession);
    }
}

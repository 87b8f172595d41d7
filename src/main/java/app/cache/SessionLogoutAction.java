/*
 * One suspendable two-argument step class carrying seven unrelated actions, chosen by caseIndex.
 * Case 0 hands the selected server id and protocol keys to an editor. Case 1 acts on
 * AwgSessionManager.sessionKey only when the saved value matches a given session. Case 2 starts
 * two child tasks, case 3 copies one of two strings into a state holder, and case 4 updates the
 * selected server node. Case 5 passes tokens and expiry under SessionStore keys, and any other
 * index posts a logout request and maps its outcome. The four Object fields change meaning per
 * case, so each constructor's layout must match what q copies and s reads.
 */
package app.cache;

import android.content.Context;

import app.account.CoroutineUtils;
import app.auth.HostScope;
import app.auth3.SessionStore;
import app.auth4.AuthSessionManager;
import app.auth4.ControlPlaneRouting;
import app.auth4.HttpError;
import app.auth4.NetworkError;
import app.auth4.Rejected;
import app.auth4.ReconnectGate.Success;
import app.auth4.Timeout;
import app.vpn.jobs.VpnSuspendTask;
import app.vpn.util.VpnUtils;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.AwgActiveSession;
import com.example.commercial_vpn.vpn.AwgSessionManager;
import com.example.commercial_vpn.vpn.ConnectionTarget;

import app.auth.flow.g1_2;
import app.auth.flow.k0;

import i0.h0_2;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import r0.c2_2;
import r0.s0_2;

import t8.b0_2;
import t8.d0_2;

public final class SessionLogoutAction extends q7.i_2 implements y7.e_2 {
    public final int caseIndex;
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * General layout: obj, obj2 and obj3 go to secondArg, thirdArg and fourthArg, and firstArg
     * stays unset until q stores the call's argument there. This layout serves cases 0, 1 and 2.
     */
    public SessionLogoutAction(Object obj, Object obj2, Object obj3, o7.c_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
    }

    /**
     * Case 5: the access token lands in fourthArg and the refresh token in secondArg, matching the
     * order s reads them.
     */
    public SessionLogoutAction(String accessToken, String refreshToken, AuthSession session, o7.c_2 completion) {
        super(2, completion);
        this.caseIndex = 5;
        this.fourthArg = accessToken;
        this.secondArg = refreshToken;
        this.thirdArg = session;
    }

    /**
     * Case 4: all four values are captured here, so q for case 4 ignores its argument and firstArg
     * keeps the node.
     */
    public SessionLogoutAction(ServerNode node, s0_2 selectedNode, ConnectionTarget target, HostScope scope, o7.c_2 continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.firstArg = node;
        this.secondArg = selectedNode;
        this.thirdArg = target;
        this.fourthArg = scope;
    }

    /**
     * Layout for case 3 and the logout case: str goes to fourthArg, str2 to firstArg, and obj and
     * obj2 to secondArg and thirdArg. Because firstArg is taken, q does not store its argument for
     * these cases.
     */
    public SessionLogoutAction(String str, String str2, Object obj, Object obj2, o7.c_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.fourthArg = str;
        this.firstArg = str2;
        this.secondArg = obj;
        this.thirdArg = obj2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Cases 0 to 5 discard what s returns and give back unit. Only the default logout case
        // returns s's result, which carries the request outcome.
        switch (this.caseIndex) {
            case 0:
                SessionLogoutAction sessionLogoutAction = (SessionLogoutAction) q((a4.c_2) obj, (o7.c_2) obj2);
                j7.m_2 unit = j7.m_2.a;
                sessionLogoutAction.s(unit);
                return unit;
            case 1:
                SessionLogoutAction sessionLogoutAction2 = (SessionLogoutAction) q((a4.c_2) obj, (o7.c_2) obj2);
                j7.m_2 unit2 = j7.m_2.a;
                sessionLogoutAction2.s(unit2);
                return unit2;
            case 2:
                SessionLogoutAction sessionLogoutAction3 = (SessionLogoutAction) q((j8.t_2) obj, (o7.c_2) obj2);
                j7.m_2 unit3 = j7.m_2.a;
                sessionLogoutAction3.s(unit3);
                return unit3;
            case 3:
                SessionLogoutAction sessionLogoutAction4 = (SessionLogoutAction) q((j8.t_2) obj, (o7.c_2) obj2);
                j7.m_2 unit4 = j7.m_2.a;
                sessionLogoutAction4.s(unit4);
                return unit4;
            case 4:
                SessionLogoutAction sessionLogoutAction5 = (SessionLogoutAction) q((j8.t_2) obj, (o7.c_2) obj2);
                j7.m_2 unit5 = j7.m_2.a;
                sessionLogoutAction5.s(unit5);
                return unit5;
            case 5:
                SessionLogoutAction sessionLogoutAction6 = (SessionLogoutAction) q((a4.c_2) obj, (o7.c_2) obj2);
                j7.m_2 unit6 = j7.m_2.a;
                sessionLogoutAction6.s(unit6);
                return unit6;
            default:
                return ((SessionLogoutAction) q((j8.t_2) obj, (o7.c_2) obj2)).s(j7.m_2.a);
        }
    }

    @Override
    public final o7.c_2 q(Object obj, o7.c_2 completion) {
        // Each case rebuilds an instance from the captured fields with the given completion. Cases
        // 0, 1, 2 and 5 then put the incoming argument in firstArg, while 3, 4 and the default
        // keep firstArg as captured and drop the argument.
        switch (this.caseIndex) {
            case 0:
                SessionLogoutAction action = new SessionLogoutAction((Integer) this.secondArg, (AppSettingsStore) this.thirdArg, (String) this.fourthArg, completion, 0);
                action.firstArg = obj;
                return action;
            case 1:
                SessionLogoutAction action1 = new SessionLogoutAction((AwgSessionManager) this.secondArg, (AwgActiveSession) this.thirdArg, (z7.q_2) this.fourthArg, completion, 1);
                action1.firstArg = obj;
                return action1;
            case 2:
                SessionLogoutAction action2 = new SessionLogoutAction((w1.y_2) this.secondArg, (g1_2) this.thirdArg, (h0_2) this.fourthArg, completion, 2);
                action2.firstArg = obj;
                return action2;
            case 3:
                return new SessionLogoutAction((String) this.fourthArg, (String) this.firstArg, (s0_2) this.secondArg, (s0_2) this.thirdArg, completion, 3);
            case 4:
                return new SessionLogoutAction((ServerNode) this.firstArg, (s0_2) this.secondArg, (ConnectionTarget) this.thirdArg, (HostScope) this.fourthArg, completion);
            case 5:
                SessionLogoutAction action3 = new SessionLogoutAction((String) this.fourthArg, (String) this.secondArg, (AuthSession) this.thirdArg, completion);
                action3.firstArg = obj;
                return action3;
            default:
                // The default always rebuilds with caseIndex 6, whatever index this instance had.
                return new SessionLogoutAction((String) this.fourthArg, (String) this.firstArg, (String) this.secondArg, (TokenStore) this.thirdArg, completion, 6);
        }
    }

    @Override
    public final Object s(Object obj) {
        j7.m_2 unit = j7.m_2.a;
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.fourthArg;
                a4.c_2 preferences = (a4.c_2) this.firstArg;
                CoroutineUtils.P(obj);
                Integer num = (Integer) this.secondArg;
                AppSettingsStore appSettingsStore = (AppSettingsStore) this.thirdArg;
                a4.h_2 selectedServerProtocolKey = appSettingsStore.selectedServerProtocolKey;
                a4.h_2 selectedServerIdKey = appSettingsStore.selectedServerIdKey;
                // With no id, both the id and protocol keys go to d. With an id, the id goes to e
                // as text (7 becomes "7"), and the protocol is handled separately below.
                if (num == null) {
                    preferences.d(selectedServerIdKey);
                    preferences.d(selectedServerProtocolKey);
                    return unit;
                } else {
                    preferences.e(selectedServerIdKey, num.toString());
                    // A null protocol, or one that h8.j_2.z0 accepts, sends the protocol key to d.
                    // For example, id 7 with "wg" sends both keys to e, while id 7 with null sends
                    // only the id to e.
                    if (str == null || h8.j_2.z0(str)) {
                        preferences.d(selectedServerProtocolKey);
                        return unit;
                    } else {
                        preferences.e(selectedServerProtocolKey, str);
                        return unit;
                    }
                }
            case 1:
                a4.c_2 preferences2 = (a4.c_2) this.firstArg;
                CoroutineUtils.P(obj);
                a4.h_2 preferenceKey = AwgSessionManager.sessionKey;
                String str2 = (String) preferences2.c(preferenceKey);
                // The key is acted on only when a saved value exists and
                // AwgSessionManager.loadSession turns it into a session equal to thirdArg. A
                // different saved session is left alone, and the flag in fourthArg keeps its
                // previous value.
                if (str2 != null && AwgSessionManager.loadSession((AwgSessionManager) this.secondArg, str2).equals((AwgActiveSession) this.thirdArg)) {
                    preferences2.d(preferenceKey);
                    ((z7.q_2) this.fourthArg).d = true;
                }
                return unit;
            case 2:
                CoroutineUtils.P(obj);
                j8.t_2 coroutineScope = (j8.t_2) this.firstArg;
                // Both children start with UNDISPATCHED, k0 launched before VpnSuspendTask (tag
                // 16). Both get secondArg, paired with thirdArg and fourthArg respectively.
                j8.u_2 start = j8.u_2.UNDISPATCHED;
                j8.w_2.x(coroutineScope, null, start, new k0((w1.y_2) this.secondArg, (g1_2) this.thirdArg, null, 0), 1);
                j8.w_2.x(coroutineScope, null, start, new VpnSuspendTask((w1.y_2) this.secondArg, (h0_2) this.fourthArg, null, 16), 1);
                return unit;
            case 3:
                CoroutineUtils.P(obj);
                s0_2 targetState = (s0_2) this.thirdArg;
                c2_2 flagState = (s0_2) this.secondArg;
                int i = MainActivity.DEFAULT_FLAG;
                // The boolean in secondArg chooses the string: true gives fourthArg (str), false
                // gives firstArg (str2).
                targetState.setValue((String) (((Boolean) flagState.getValue()).booleanValue() ? this.fourthArg : this.firstArg));
                return unit;
            case 4:
                s0_2 selectedNodeState = (s0_2) this.secondArg;
                CoroutineUtils.P(obj);
                ServerNode serverNode = (ServerNode) this.firstArg;
                // A given node always wins. Without one, a non-null target keeps the current
                // selection only when z7.j_2.a returns true for its VpnUtils.serverNodeAddress and
                // fourthArg; with no target, the selection is cleared. For example, node null,
                // target set and the address equal to scope leaves the selection unchanged.
                if (serverNode != null) {
                    selectedNodeState.setValue(serverNode);
                } else {
                    if (((ConnectionTarget) this.thirdArg) != null) {
                        ServerNode serverNode2 = (ServerNode) selectedNodeState.getValue();
                        if (!z7.j_2.a(serverNode2 != null ? VpnUtils.serverNodeAddress(serverNode2) : null, (HostScope) this.fourthArg)) {
                            selectedNodeState.setValue(null);
                        }
                    } else {
                        selectedNodeState.setValue(null);
                    }
                }
                return unit;
            case 5:
                a4.h_2 preferenceKey2 = SessionStore.expiresAtKey;
                a4.h_2 preferenceKey3 = SessionStore.refreshTokenKey;
                AuthSession authSession = (AuthSession) this.thirdArg;
                a4.c_2 preferences3 = (a4.c_2) this.firstArg;
                CoroutineUtils.P(obj);
                // The access token always goes to e. The refresh token and the expiry each go to d
                // when null and to e otherwise.
                preferences3.e(SessionStore.accessTokenKey, (String) this.fourthArg);
                String str3 = (String) this.secondArg;
                if (str3 == null) {
                    preferences3.d(preferenceKey3);
                } else {
                    preferences3.e(preferenceKey3, str3);
                }
                if (authSession.getExpiresAt() == null) {
                    preferences3.d(preferenceKey2);
                } else {
                    // The expiry is passed as the Long from toEpochMilli.
                    preferences3.e(preferenceKey2, new Long(authSession.getExpiresAt().toEpochMilli()));
                }
                return unit;
            default:
                CoroutineUtils.P(obj);
                // The request goes to the logout-session path under a fixed base. fourthArg is the
                // JSON body's refresh_token, firstArg the bearer token in Authorization, and
                // secondArg the X-Device-Id value.
                String str4 = h8.j_2.P0("https://api.service.example/", '/') + "/auth/logout-session";
                a9.m_2 builder = new a9.m_2(9);
                builder.t(str4);
                int i2 = b0_2.a;
                t6.e_2 jsonCodec = AuthSessionManager.jsonCodec;
                Map singletonMap = Collections.singletonMap("refresh_token", (String) this.fourthArg);
                singletonMap.getClass();
                String string = jsonCodec.e(singletonMap);
                string.getClass();
                h8.i_2 mediaTypePattern = t8.t_2.e;
                builder.o("POST", t8.c_2.a(string, t8.c_2.d("application/json")));
                builder.l("Authorization", "Bearer " + ((String) this.firstArg));
                builder.l("X-Device-Id", (String) this.secondArg);
                f2.b_2 request = new f2.b_2(builder);
                j7.j_2 lazy = ControlPlaneRouting.controlPlaneHosts;
                t8.w_2 builder2 = new t8.w_2();
                builder2.i = false;
                builder2.j = false;
                // b, c and d each get 3 and a gets 5 seconds. ControlPlaneRouting.configureClient
                // then receives the builder and the application context before the client is
                // built.
                builder2.b(3L);
                builder2.c(3L);
                builder2.d(3L);
                builder2.a(5L, TimeUnit.SECONDS);
                Context applicationContext = ((TokenStore) this.thirdArg).context.getApplicationContext();
                applicationContext.getClass();
                ControlPlaneRouting.configureClient(builder2, applicationContext);
                builder2.f = false;
                // config is set to j9.a_2.NONE, given both header names that carry the bearer
                // token and the device id, and added to builder2.c.
                j9.c_2 config = new j9.c_2();
                config.c = j9.a_2.NONE;
                config.c("Authorization");
                config.c("X-Device-Id");
                builder2.c.add(config);
                t8.x_2 client = new t8.x_2(builder2);
                d0_2 response;
                try {
                    // Lets the IOException handler below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException here is returned as a result, not thrown: an
                    // InterruptedIOException becomes Timeout, and any other becomes NetworkError.
                    response = new x8.m_2(client, request).e();
                } catch (IOException e) {
                    AuthSessionManager authSessionManager = AuthSessionManager.INSTANCE;
                    return e instanceof InterruptedIOException ? Timeout.INSTANCE : NetworkError.INSTANCE;
                }
                Object result;
                try {
                    int code = response.g;
                    // Only 204 counts as Success. 401 and 403 become Rejected with the code and
                    // anything else becomes HttpError, so a 200 reply yields HttpError(200).
                    result = code == 204 ? Success.INSTANCE : (code == 401 || code == 403) ? new Rejected(code) : new HttpError(code);
                } catch (Throwable failure) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On a failure while reading the code, r4.v_2.g receives the response and
                        // the failure before the failure is rethrown. An IOException on this path
                        // maps to Timeout or NetworkError, like the call itself.
                        r4.v_2.g(response, failure);
                        throw failure;
                    } catch (IOException e) {
                        AuthSessionManager authSessionManager2 = AuthSessionManager.INSTANCE;
                        return e instanceof InterruptedIOException ? Timeout.INSTANCE : NetworkError.INSTANCE;
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The response is closed before returning; an IOException while closing
                    // replaces the already computed result with Timeout or NetworkError.
                    response.close();
                    return result;
                } catch (IOException e) {
                    AuthSessionManager authSessionManager3 = AuthSessionManager.INSTANCE;
                    return e instanceof InterruptedIOException ? Timeout.INSTANCE : NetworkError.INSTANCE;
                }
        }
    }
}

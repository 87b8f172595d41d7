/*
 * Intercepts HTTP calls in one of two roles chosen by kind. Kind 0 only logs how requests to
 * listed control-plane hosts will be routed, and forwards every request unchanged. Any other kind
 * adds device and protocol headers, exchanges the caller's bearer token for an account-network
 * credential and lease, and sends the request. When a non-auth endpoint answers with an
 * authentication failure, it runs one refresh and, if that yields a new credential, a single
 * retry. payload must match the kind: a NetworkSelector for 0 and a TokenStore otherwise.
 */
package app.auth4;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import app.auth3.DeviceManagementProvider;
import app.auth3.SessionState2;
import app.cache.TokenStore;
import app.auth.flow.AuthFlowContinuation;
import app.main.VpnSuspendBlock;
import app.session.Utils;
import network.NetworkSelector;
import vpn.tasks.VpnSuspendTask;
import provisioning.AccountNetworkAuthorization;
import provisioning.AccountNetworkException;
import provisioning.AccountNetworkKind;
import provisioning.AccountNetworkLease;
import provisioning.AccountNetworkState;
import provisioning.Endpoint;
import provisioning.ProvisioningController;
import provisioning.ProvisioningStateHolder;

public final class ControlPlaneInterceptor implements t8.s_2 {
    public final int kind;
    public final Object payload;

    public ControlPlaneInterceptor(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // t8.s_2
    public final t8.d0_2 a(y8.h_2 chain) {
        try {
            switch (this.kind) {
                case 0:
                    NetworkSelector service = (NetworkSelector) this.payload;
                    f2.b_2 request = chain.e;
                    j7.j_2 lazy = ControlPlaneRouting.controlPlaneHosts;
                    t8.r_2 originalRequest = (t8.r_2) request.b;
                    // Requests to hosts that are not listed go straight through without logging.
                    if (!ControlPlaneRouting.isHostListed(originalRequest.d)) {
                        t8.d0_2 b = chain.b(request);
                        return b;
                    }
                    String path = originalRequest.b();
                    String host = originalRequest.d;
                    if (h8.q_2.g0(path, "/auth/login", false)) {
                        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_LOGIN_REQUEST host=" + host + " path=" + originalRequest.b());
                    }
                    // For listed hosts, the branches below only choose which diagnostic line is
                    // written; the request forwarded afterwards is the same object in every case.
                    if (!ControlPlaneRouting.isVpnActive(service.context)) {
                        Log.d("PulseFlowControlPlane", "CONTROL_PLANE_BYPASS_DISABLED reason=no_active_vpn host=" + host + " path=" + originalRequest.b());
                    } else {
                        SelectedNetwork select = service.selectNetwork(true, true);
                        if (select != null) {
                            Log.d("PulseFlowControlPlane", "CONTROL_PLANE_REQUEST_BYPASS_ACTIVE host=" + host + " path=" + originalRequest.b() + " network=" + select.describe());
                        } else {
                            Log.d("PulseFlowControlPlane", "CONTROL_PLANE_FALLBACK_TO_DEFAULT host=" + host + " path=" + originalRequest.b() + " reason=no_network");
                        }
                    }
                    t8.d0_2 response2 = chain.b(request);
                    return response2;
                default:
                    TokenStore service2 = (TokenStore) this.payload;
                    f2.b_2 request2 = chain.e;
                    Context appContext = service2.context;
                    ProvisioningStateHolder stateHolder = ProvisioningStateHolder.INSTANCE;
                    ProvisioningController provisioningController = stateHolder.getState(appContext).accountGate;
                    // The device id is fetched before any branch, so anonymous, pending and
                    // authorized requests all carry the same X-Device-Id value.
                    SessionExpiryCheck sessionExpiryCheck = new SessionExpiryCheck(service2, null, 0);
                    o7.h_2 dispatcher = o7.h_2.d;
                    String deviceId = (String) j8.w_2.B(dispatcher, sessionExpiryCheck);
                    String endpointPath = ((t8.r_2) request2.b).b();
                    String method = (String) request2.c;
                    a9.m_2 requestBuilder = request2.k();
                    requestBuilder.l("X-Device-Id", deviceId);
                    requestBuilder.l("X-PulseFlow-AWG-Versions", "2,3.1");
                    Set<Endpoint> set = AccountNetworkState.ALLOWED_ROUTES;
                    // A route in ALLOWED_ROUTES, matched on both method and path, is sent with an
                    // ANONYMOUS lease and skips token parsing, authorization and refresh entirely.
                    if (AccountNetworkState.ALLOWED_ROUTES.contains(new Endpoint(method, endpointPath))) {
                        AccountNetworkLease lease = new AccountNetworkLease(AccountNetworkKind.ANONYMOUS, -1L, null, method, endpointPath, null);
                        ((i5.j_2) requestBuilder.c).n("Authorization");
                        requestBuilder.s(AccountNetworkLease.class, lease);
                        return chain.b(new f2.b_2(requestBuilder));
                    }
                    // If the request already carries a lease of kind PENDING_ACTIVATION or
                    // CANDIDATE_AUTH, only the device headers are added, with no token exchange
                    // and no refresh.
                    AccountNetworkLease accountNetworkLease = (AccountNetworkLease) request2.p(AccountNetworkLease.class);
                    if ((accountNetworkLease != null ? accountNetworkLease.kind : null) == AccountNetworkKind.PENDING_ACTIVATION || (accountNetworkLease != null ? accountNetworkLease.kind : null) == AccountNetworkKind.CANDIDATE_AUTH) {
                        return chain.b(new f2.b_2(requestBuilder));
                    }
                    // substring(7) drops the seven characters of "Bearer ", so "Bearer abc" yields
                    // "abc"; a header without that prefix leaves bearerToken null.
                    String authHeader = ((t8.p_2) request2.d).a("Authorization");
                    String bearerToken = null;
                    if (authHeader != null) {
                        String bearerHeader;
                        if (h8.q_2.m0(authHeader, "Bearer ", true)) {
                            bearerHeader = authHeader;
                        } else {
                            bearerHeader = null;
                        }
                        if (bearerHeader != null) {
                            bearerToken = h8.j_2.O0(bearerHeader.substring(7)).toString();
                            if (bearerToken == null || h8.j_2.z0(bearerToken)) {
                                bearerToken = null;
                            }
                        }
                    }
                    // An Authorization header that is present but yields no token is rejected
                    // outright, while a missing header continues with a null bearerToken.
                    if (authHeader != null && bearerToken == null) {
                        throw new AccountNetworkException();
                    }
                    // The mode-1 SessionExpiryCheck runs only when the tracker already reports
                    // CONTROL_PLANE_UNAVAILABLE, because && short-circuits; when both hold, the
                    // request is never forwarded.
                    if (DeviceManagementProvider.instance.getDeviceManager(appContext).sessionTracker.state.getValue() == SessionState2.CONTROL_PLANE_UNAVAILABLE && (Boolean) j8.w_2.B(dispatcher, new SessionExpiryCheck(service2, null, 1))) {
                        androidx.lifecycle.h0_2.u("Management session temporarily unavailable");
                        return null;
                    }
                    AccountNetworkAuthorization auth;
                    // Any Exception raised while obtaining authorization becomes an
                    // AccountNetworkException built with no cause.
                    try {
                        auth = (AccountNetworkAuthorization) j8.w_2.B(dispatcher, new AuthFlowContinuation(provisioningController, method, endpointPath, bearerToken, service2, null, 13));
                    } catch (Exception e) {
                        throw new AccountNetworkException();
                    }
                    // Authorization now holds the exchanged credential rather than the caller's
                    // token, and the new lease travels with the request.
                    requestBuilder.l("Authorization", "Bearer ".concat(auth.credentialId));
                    requestBuilder.s(AccountNetworkLease.class, auth.lease);
                    f2.b_2 authorizedRequest = new f2.b_2(requestBuilder);
                    t8.d0_2 firstResponse = chain.b(authorizedRequest);
                    AuthSessionManager sessionManager = AuthSessionManager.INSTANCE;
                    int statusCode = firstResponse.g;
                    String endpoint = ((t8.r_2) authorizedRequest.b).b();
                    // Reactive refresh covers non-auth endpoints only, so a 401 or 403 from the
                    // auth endpoints themselves, refresh and logout included, never starts another
                    // refresh through this branch.
                    if (!h8.q_2.m0(endpoint, "/auth/passwordless/", false) && !h8.q_2.m0(endpoint, "/auth/device/", false) && !endpoint.equals("/auth/methods") && !h8.q_2.g0(endpoint, "/auth/login", false) && !h8.q_2.g0(endpoint, "/auth/register", false) && !h8.q_2.g0(endpoint, "/auth/refresh", false) && !h8.q_2.g0(endpoint, "/auth/logout", false)) {
                        // Refresh needs both a 401 or 403 status and agreement from
                        // AuthErrorClassifier; for example, a 403 that it does not classify as an
                        // authentication failure is returned without refreshing.
                        if ((statusCode != 401 && statusCode != 403) || !AuthErrorClassifier.isAuthenticationFailure(endpoint, firstResponse)) {
                            return firstResponse;
                        }
                        // The token handed to the refresh is the credential that was just sent,
                        // read back from the authorized request rather than from the caller's
                        // original header.
                        String authHeader2 = ((t8.p_2) authorizedRequest.d).a("Authorization");
                        String authorization = authHeader2 != null && h8.q_2.m0(authHeader2, "Bearer ", true)
                                ? h8.j_2.O0(authHeader2.substring(7)).toString() : null;
                        ProvisioningController refreshController = stateHolder.getState(appContext).accountGate;
                        FlowResult refreshResult;
                        try {
                            refreshResult = (FlowResult) j8.w_2.B(dispatcher, new VpnSuspendTask(service2, authorization, refreshController, null, 6));
                        } catch (Throwable th) {
                            // If the refresh throws, the first response is closed before the
                            // throwable is rethrown, since no caller will receive it.
                            Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=reactive_refresh_threw network=" + Utils.isIoFailure(th) + " origCode=" + statusCode + " path=" + endpoint + " errorType=" + th.getClass().getSimpleName());
                            firstResponse.close();
                            throw th;
                        }
                        // Both gate calls run after every refresh that returns, whatever its
                        // outcome.
                        RefreshGate.nextGeneration();
                        RefreshGate.invalidate();
                        // A rejected or transient refresh keeps the session and returns the
                        // original 401 or 403 response to the caller.
                        if (refreshResult instanceof RefreshRejected) {
                            if (!(Boolean) j8.w_2.B(dispatcher, new AuthFlowContinuation(service2, (RefreshRejected) refreshResult, firstResponse, endpoint, refreshController, null, 12))) {
                                Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=reactive_refresh_rejection_superseded origCode=" + statusCode + " path=" + endpoint);
                            }
                            return firstResponse;
                        }
                        if (refreshResult instanceof TransientFailure) {
                            Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=reactive_refresh_transient " + AuthSessionManager.formatOutcome(refreshResult) + " origCode=" + statusCode + " path=" + endpoint);
                            return firstResponse;
                        }
                        AccountNetworkAuthorization retryAuth;
                        // A session change asks for a fresh authorization for the same request; a
                        // null result means none is available, and the original response is
                        // returned.
                        if (z7.j_2.a(refreshResult, SessionChangedResult.INSTANCE)) {
                            retryAuth = (AccountNetworkAuthorization) j8.w_2.B(dispatcher, new VpnSuspendBlock(authorizedRequest, authorization, refreshController, service2, null));
                            if (retryAuth == null) {
                                Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=reactive_refresh_session_changed origCode=" + statusCode + " path=" + endpoint);
                                return firstResponse;
                            }
                            Log.d("PulseFlowAuth", "AUTH_RETRY reason=same_epoch_access_rotated path=".concat(endpoint));
                        } else {
                            if (!(refreshResult instanceof Success)) {
                                androidx.lifecycle.h0_2.b();
                                return null;
                            }
                            Success success = (Success) refreshResult;
                            // On Success the refreshed token is resolved first; null is logged as
                            // superseded, and the original response is kept.
                            String refreshedToken = (String) j8.w_2.B(dispatcher, new VpnSuspendTask(success, refreshController, service2, null, 7));
                            if (refreshedToken == null) {
                                Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=reactive_refresh_success_superseded path=".concat(endpoint));
                                return firstResponse;
                            }
                            retryAuth = (AccountNetworkAuthorization) j8.w_2.B(dispatcher, new AuthFlowContinuation(refreshController, authorizedRequest, endpoint, refreshedToken, service2, null, 11));
                        }
                        // The first response is closed only on this retry path, because the
                        // retry's response replaces it.
                        firstResponse.close();
                        // The retry starts from the authorized request, so its method, URL and
                        // other headers carry over and only the device id, Authorization and lease
                        // are set again; the retry's response is returned unchecked, so each call
                        // retries at most once.
                        a9.m_2 rebuild = authorizedRequest.k();
                        if (!h8.j_2.z0(deviceId)) {
                            rebuild.l("X-Device-Id", deviceId);
                        }
                        rebuild.l("Authorization", "Bearer ".concat(retryAuth.credentialId));
                        rebuild.s(AccountNetworkLease.class, retryAuth.lease);
                        return chain.b(new f2.b_2(rebuild));
                    }
                    // Responses from auth endpoints are always returned; the only thing added is a
                    // log line for an authentication failure on the refresh path.
                    if (h8.q_2.g0(endpoint, "/auth/refresh", false) && AuthErrorClassifier.isAuthenticationFailure(endpoint, firstResponse)) {
                        Log.w("PulseFlowAuth", "AUTH_SESSION_KEPT reason=unbound_direct_refresh_rejection code=" + statusCode + " path=" + endpoint);
                    }
                    return firstResponse;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

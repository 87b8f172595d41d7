/*
 * Copies the current entitlement result into a set of UI state holders, with one branch per result
 * type. s reads entitlementState once, then writes the loading, active, message and badge values.
 * It also copies the subscription fields when a subscription is available, or clears them on
 * sign-out. h builds a fresh copy through q with the given completion and runs s on it with the
 * unit value, so each run starts from the captured fields. The two strings are written to
 * messageState.
 */
package app.trial;

import android.content.Context;

import app.session.AvailableState;
import app.session.ResultState;
import app.session.ErrorState;
import app.session.LoadingState;
import app.session.OfflineCapableState;
import app.session.SignedOutState;
import app.session.AccessStatus;
import app.session.SubscriptionStatus;

import com.example.commercial_vpn.MainActivity;

import com.pulseflow.vpn.R;

import r0.s0_2;

public final class AuthStateSync extends q7.i_2 implements y7.e_2 {
    public final String loginEmail;
    public final String loginPassword;
    public final Context context;
    public final s0_2 entitlementState;
    public final s0_2 loadingState;
    public final s0_2 serverNameState;
    public final s0_2 regionState;
    public final s0_2 planState;
    public final s0_2 expiryState;
    public final s0_2 statusState;
    public final s0_2 isActiveState;
    public final s0_2 messageState;
    public final s0_2 connectionStatusState;

    public AuthStateSync(String loginEmail, String loginPassword, Context context, s0_2 entitlementState, s0_2 loadingState, s0_2 serverNameState, s0_2 regionState, s0_2 planState, s0_2 expiryState, s0_2 statusState, s0_2 isActiveState, s0_2 messageState, s0_2 connectionStatusState, o7.c_2 continuation) {
        super(2, continuation);
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.context = context;
        this.entitlementState = entitlementState;
        this.loadingState = loadingState;
        this.serverNameState = serverNameState;
        this.regionState = regionState;
        this.planState = planState;
        this.expiryState = expiryState;
        this.statusState = statusState;
        this.isActiveState = isActiveState;
        this.messageState = messageState;
        this.connectionStatusState = connectionStatusState;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        AuthStateSync lambda = (AuthStateSync) q((j8.t_2) scope, (o7.c_2) completion);
        j7.m_2 unit = j7.m_2.a;
        lambda.s(unit);
        return unit;
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 continuation) {
        return new AuthStateSync(loginEmail, loginPassword, context, entitlementState, loadingState, serverNameState, regionState, planState, expiryState, statusState, isActiveState, messageState, connectionStatusState, continuation);
    }

    @Override
    public final Object s(Object result) {
        f5.w_2.P(result);
        int d3 = MainActivity.DEFAULT_FLAG;
        // The state is read once, so every branch below works on this one value even if
        // entitlementState changes meanwhile.
        ResultState entitlement = (ResultState) entitlementState.getValue();
        // Default badge: the error and sign-out branches write it unchanged, and so does an
        // available subscription that maps to neither Active nor Expired.
        app.settings.SubscriptionStatus badge = app.settings.SubscriptionStatus.Inactive;
        if (entitlement instanceof AvailableState) {
            AccessStatus subscription = ((AvailableState) entitlement).subscription;
            loadingState.setValue(Boolean.FALSE);
            String planCode = subscription.planCode;
            SubscriptionStatus status = subscription.accessState;
            // The five subscription fields are copied unchanged into the holders in this order:
            // planCode, planName, rawStatus, expiresAt and trialRemainingSeconds.
            serverNameState.setValue(planCode);
            regionState.setValue(subscription.planName);
            planState.setValue(subscription.rawStatus);
            expiryState.setValue(subscription.expiresAt);
            statusState.setValue(subscription.trialRemainingSeconds);
            isActiveState.setValue(status == SubscriptionStatus.ACTIVE);
            // Reads back the value just written, so messageState gets loginEmail for an ACTIVE
            // status and loginPassword for any other.
            messageState.setValue(((Boolean) isActiveState.getValue()).booleanValue() ? loginEmail : loginPassword);
            // Ordinal 0 sets Active, 1 keeps Inactive and 2 sets Expired. Any other ordinal calls
            // androidx.lifecycle.h0_2.b and returns null before the badge is written, although the
            // fields above are already set.
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        androidx.lifecycle.h0_2.b();
                        return null;
                    }
                    badge = app.settings.SubscriptionStatus.Expired;
                }
            } else {
                badge = app.settings.SubscriptionStatus.Active;
            }
            connectionStatusState.setValue(badge);
        } else if (entitlement instanceof ErrorState) {
            loadingState.setValue(Boolean.FALSE);
            isActiveState.setValue(Boolean.FALSE);
            messageState.setValue(loginPassword);
            connectionStatusState.setValue(badge);
        } else if (z7.j_2.a(entitlement, OfflineCapableState.INSTANCE)) {
            // Offline leaves the subscription fields and the badge as they were and only replaces
            // the message with the localized offline text.
            loadingState.setValue(Boolean.FALSE);
            isActiveState.setValue(Boolean.FALSE);
            String offlineMessage = context.getString(R.string.auth_offline_entitlement);
            // getClass throws NullPointerException if getString returned null.
            offlineMessage.getClass();
            messageState.setValue(offlineMessage);
        } else if (!z7.j_2.a(entitlement, LoadingState.INSTANCE)) {
            if (z7.j_2.a(entitlement, SignedOutState.INSTANCE)) {
                // Sign-out sets loading to true and nulls every subscription field, unlike the
                // other branches, which set loading to false.
                loadingState.setValue(Boolean.TRUE);
                isActiveState.setValue(Boolean.FALSE);
                messageState.setValue(loginPassword);
                serverNameState.setValue(null);
                regionState.setValue(null);
                planState.setValue(null);
                expiryState.setValue(null);
                statusState.setValue(null);
                connectionStatusState.setValue(badge);
            } else {
                // A result type not handled above ends the same way as an unknown status ordinal.
                androidx.lifecycle.h0_2.b();
                return null;
            }
        }
        return j7.m_2.a;
    }
}

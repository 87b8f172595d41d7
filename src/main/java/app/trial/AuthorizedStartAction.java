/*
 * Runs the startup steps for a signed-in user and skips all of them when authorized is false. h
 * makes a fresh copy through q and runs s with the unit value. In s, the current guest label and
 * auth state go to the describe calls first. Then an update check is started on the servers view
 * model, and the status view model is reloaded last.
 */
package app.trial;

import app.auth.ServersViewModel;

import app.auth3.UiState;

import app.profile.ProfileReporter;

import app.session.StatusViewModel;

import com.example.commercial_vpn.MainActivity;

import r0.s0_2;

public final class AuthorizedStartAction extends q7.i_2 implements y7.e_2 {
    public final boolean authorized;
    public final MainActivity activity;
    public final boolean forceRefresh;
    public final s0_2 guestLabel;
    public final s0_2 authState;
    public final ServersViewModel vpnViewModel;
    public final StatusViewModel reconnector;

    public AuthorizedStartAction(boolean authorized, MainActivity activity, boolean forceRefresh, s0_2 guestLabel, s0_2 authState, ServersViewModel viewModel, StatusViewModel statusViewModel, o7.c_2 continuation) {
        super(2, continuation);
        this.authorized = authorized;
        this.activity = activity;
        this.forceRefresh = forceRefresh;
        this.guestLabel = guestLabel;
        this.authState = authState;
        this.vpnViewModel = viewModel;
        this.reconnector = statusViewModel;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        AuthorizedStartAction lambda = (AuthorizedStartAction) q((j8.t_2) scope, (o7.c_2) completion);
        j7.m_2 unit = j7.m_2.a;
        lambda.s(unit);
        return unit;
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 continuation) {
        return new AuthorizedStartAction(authorized, activity, forceRefresh, guestLabel, authState, vpnViewModel, reconnector, continuation);
    }

    @Override
    public final Object s(Object result) {
        f5.w_2.P(result);
        j7.m_2 unit = j7.m_2.a;
        // With authorized false nothing is read or started, and the unit value is returned at
        // once.
        if (!authorized) {
            return unit;
        }
        int d3 = MainActivity.DEFAULT_FLAG;
        ProfileReporter.describeGuestState((String) guestLabel.getValue());
        MainActivity.describeAuthState((UiState) authState.getValue());
        // The tag passed here differs from the retry tags that ServerLoadRetryLog passes to the
        // same method.
        MainActivity.startUpdateCheck(vpnViewModel, "main_activity_authorized_start");
        reconnector.reload();
        return unit;
    }
}

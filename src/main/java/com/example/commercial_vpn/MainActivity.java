package com.example.commercial_vpn;

import app.auth3.DeviceManagementProvider;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import r0.UiNode;
import r0.o_2;

import androidx.compose.runtime.MutableState;

import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.SharedValueFactory;
import com.example.commercial_vpn.vpn.TaskRemovalMarker;

/**
 * The launcher activity: composes the app's root (MainScreenContent under the theme the saved
 * preferences pick) and shows the composed node tree as plain Android views.
 */
public final class MainActivity extends ComponentActivity implements androidx.lifecycle.z0_2 {
    public static final int $stable = 8;
    public static final int DEFAULT_FLAG = 8;
    public static final int STABILITY = 8;
    public static final int INIT_MARKER = 8;
    /** The request code of the VPN permission prompt. */
    public static final int REQUEST_CODE = 1001;

    /** Counts the activity's launches; ScreenContent keys its start-up work on it. */
    public final app.async.c1_2 launchCounter = new m8.c1_2(0);

    /** The notification permission request the one-time prompt (SuspendTask kind 1) goes through. */
    final d.f_2<String> notificationPermission = d.f_2.of(registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> { }));

    public o_2 composer;
    private ScrollView scroll;
    private AlertDialog dialog;
    private LinearLayout dialogBody;
    /** The label and cursor of the field that had focus before a render; its rebuilt field takes them back. */
    private String focusedField;
    private int focusedCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scroll = new ScrollView(this);
        setContentView(this.scroll);
        this.composer = new o_2();
        this.composer.provideActivity(this);
        this.composer.onComposed = this::render;
        this.composer.setContent(new RootContent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.launchCounter.setValue(((Integer) this.launchCounter.getValue()) + 1);
    }

    /**
     * The root: MainScreenContent under the theme mode the saved preferences hold (only Dark
     * gives the dark scheme), as ComposableLambda kind 9 reads it.
     */
    static final class RootContent implements y7.e_2 {
        final MainActivity activity;

        RootContent(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object h(Object composerArg, Object changedArg) {
            o_2 composer = (o_2) composerArg;
            Object remembered = composer.M();
            if (remembered == r0.l_2.a) {
                remembered = new app.cache.AppPreferences(this.activity);
                composer.g0(remembered);
            }
            app.cache.AppPreferences settings = (app.cache.AppPreferences) remembered;
            boolean dark = r0.d_2.v(settings.themeModeFlow, null, null, composer, 0, 2).getValue() == app.theme.ThemeMode.Dark;
            new app.trial.MainScreenContent(this.activity, dark, settings, 0).h(composer, 0);
            return j7.m_2.a;
        }
    }

    /**
     * The screen's root content: the sign-in screens while signed out (the screen shown is a
     * remembered AuthScreen; null shows the shell), else the shell with every screen's inputs.
     * dark is the theme, launches counts onResume calls, onThemeChange saves a picked theme.
     */
    public final void ScreenContent(boolean dark, m8.a1_2 launches, y7.c_2 onThemeChange, o_2 composer, int changed) {
        composer.Y(-1043519811);
        android.app.Application application = getApplication();
        i4.c_2 extras = i4.a_2.b;
        androidx.lifecycle.ViewModelProvider.Factory androidFactory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application);
        app.auth3.SessionViewModel sessionViewModel = new androidx.lifecycle.ViewModelProvider(this, new SessionFactory(application)).get(app.auth3.SessionViewModel.class);
        app.auth.ServersViewModel serversViewModel = new androidx.lifecycle.ViewModelProvider(this, androidFactory).get(app.auth.ServersViewModel.class);
        app.session.StatusViewModel statusViewModel = new androidx.lifecycle.ViewModelProvider(this, androidFactory).get(app.session.StatusViewModel.class);
        // The process's connection controller, which the task-removal stop and the hard stop reset too.
        app.vpn.connection.VpnConnectionViewModel vpnViewModel = app.vpn.connection.ConnectionControllerHolder.rememberConnectionController(application, composer);
        com.example.commercial_vpn.updates.UpdateViewModel updateViewModel = new androidx.lifecycle.ViewModelProvider(this, androidFactory).get(com.example.commercial_vpn.updates.UpdateViewModel.class);
        app.vpn.monitor.HomeViewModelFactory homeFactory = (app.vpn.monitor.HomeViewModelFactory) remember(composer, () -> homeViewModelFactory(vpnViewModel, serversViewModel));
        app.vpn.monitor.VpnStatusViewModel homeViewModel = (app.vpn.monitor.VpnStatusViewModel) b8.a_2.R(z7.v_2.a(app.vpn.monitor.VpnStatusViewModel.class), this, null, homeFactory, extras, composer);

        r0.s0_2 screen = (r0.s0_2) remember(composer, new SharedValueFactory(26));
        r0.y0_2 signInCount = (r0.y0_2) remember(composer, new SharedValueFactory(27));
        r0.s0_2 email = (r0.s0_2) remember(composer, new SharedValueFactory(28));
        r0.s0_2 guestLabel = (r0.s0_2) remember(composer, new SharedValueFactory(22));
        r0.s0_2 selectedServer = (r0.s0_2) remember(composer, new SharedValueFactory(28));
        r0.s0_2 fallbackDialog = (r0.s0_2) remember(composer, new SharedValueFactory(28));
        SimpleDateFormat format = (SimpleDateFormat) remember(composer, () -> new SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()));
        java.util.concurrent.atomic.AtomicBoolean signingOut = (java.util.concurrent.atomic.AtomicBoolean) remember(composer, java.util.concurrent.atomic.AtomicBoolean::new);
        r0.s0_2 loading = (r0.s0_2) remember(composer, new SharedValueFactory(21));
        b1.v_2 logs = (b1.v_2) remember(composer, b1.v_2::new);
        j8.t_2 scope = (j8.t_2) remember(composer, () -> j8.w_2.b(kotlinx.coroutines.Dispatchers.getMain()));
        app.cache.LanguageTagStore languageStore = (app.cache.LanguageTagStore) remember(composer, () -> new app.cache.LanguageTagStore(application));
        r0.s0_2 language = (r0.s0_2) r0.d_2.v(languageStore.getLanguageTagFlow(), "", null, composer, 0, 2);
        r0.s0_2 authState = (r0.s0_2) r0.d_2.v(sessionViewModel.getReadonlyState(), null, null, composer, 0, 2);
        // The servers list's load state; getUiState is the target its selection gives.
        r0.c2_2 serversState = r0.d_2.v(serversViewModel.getLoadState(), app.auth.LoadState.INSTANCE, null, composer, 0, 2);
        r0.c2_2 refreshing = r0.d_2.v(serversViewModel.getRefreshing(), Boolean.FALSE, null, composer, 0, 2);
        r0.c2_2 selectionMode = r0.d_2.v(serversViewModel.getRoutes(), app.cache.ServerSelectionMode.AUTO, null, composer, 0, 2);
        r0.c2_2 protocolIndex = r0.d_2.v(serversViewModel.getProtocolIndex(), 0, null, composer, 0, 2);
        r0.c2_2 homeState = r0.d_2.v(homeViewModel.getState(), app.vpn.monitor.HomeUiState.DEFAULT, null, composer, 0, 2);
        r0.s0_2 launchCount = (r0.s0_2) r0.d_2.v(launches, 0, null, composer, 0, 2);
        Object authValue = authState.getValue();
        boolean authorized = authValue instanceof app.auth3.SignedInState;

        r0.d_2.g(authorized, composer, new app.trial.AuthorizedStartAction(authorized, this, false, guestLabel, authState, serversViewModel, statusViewModel, null));
        // The access status onto the account badge and the subscription states (AuthStateSync, on each status), and the
        // trial countdown (TrialExpiryPoller, on each plan): loading, plan, plan name, raw status, expiry, trial seconds
        // left, active, status text, badge, countdown.
        r0.s0_2 entitlement = (r0.s0_2) r0.d_2.v(statusViewModel.getStatusFlow(), null, null, composer, 0, 2);
        r0.s0_2[] access = (r0.s0_2[]) remember(composer, () -> accessStates());
        r0.d_2.g(entitlement.getValue(), composer, new app.trial.AuthStateSync(getString(com.pulseflow.vpn.R.string.account_status_active),
                getString(com.pulseflow.vpn.R.string.account_status_inactive), this, entitlement, access[0], access[1], access[2], access[3],
                access[4], access[5], access[6], access[7], access[8], null));
        app.trial.TrialExpiryPoller trialPoller = new app.trial.TrialExpiryPoller(access[1], access[3], access[4], access[9]);
        r0.d_2.f(access[1].getValue(), java.util.Arrays.asList(access[3].getValue(), access[4].getValue()),
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object>) (effectScope, continuation) -> trialPoller.invoke(continuation), composer);
        // The VPN permission a connect request waits for (VpnService.prepare's intent): the system's consent screen.
        android.content.Intent consent = ((app.vpn.connection.VpnUiState) vpnViewModel.uiState.getValue()).vpnPermissionIntent;
        r0.d_2.g(consent, composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> {
            if (consent != null) startActivityForResult(consent, REQUEST_CODE);
            return kotlin.Unit.INSTANCE;
        });
        // The connection controller's log lines go to the logs screen's list; each launch selects the update to offer.
        r0.d_2.g(vpnViewModel, composer, new app.auth.CoroutineTask(vpnViewModel, format, logs, 19));
        // The connection screen's session timer (VpnStatusPoller kind 1) keeps the controller's sessionSeconds.
        r0.d_2.g(vpnViewModel, composer, new app.vpn.connection.VpnStatusPoller(vpnViewModel, null, 1));
        r0.d_2.g(launchCount.getValue(), composer, new app.main.SuspendTask(updateViewModel, launchCount, null, 4));
        r0.d_2.g(j7.m_2.a, composer, new app.main.SuspendTask(this, notificationPermission, null, 1));
        android.content.Intent intent = getIntent();
        r0.d_2.g(authorized, composer, new app.trial.EmailConfirmationAction(authorized, intent == null ? null : intent.getAction(), intent == null ? null : intent.getStringExtra("email"), email, screen, null));
        y7.c_2 onLanguageChange = new app.trial.ServerActionHandler(scope, languageStore, language, format, logs, 0);
        // The saved language becomes the app's locale (VpnCoroutineTask 2, on each change).
        r0.d_2.g(language.getValue(), composer, new com.example.commercial_vpn.vpn.VpnCoroutineTask(language, null, 2));
        // Blank while no tag is saved (the language picker then shows the device's language).
        String languageTag = (String) language.getValue();

        app.trial.AuthScreen shown = (app.trial.AuthScreen) screen.getValue();
        if (authValue instanceof app.auth3.ManagementOnlyState) {
            // Signed in over the device limit: device management with the management session, which can activate this device.
            composer.W(-1043519701);
            app.account.ui.AccountScreens.DeviceManagementScreen(true, () -> j7.m_2.a, null, composer, 0, 4);
            composer.q(false);
        } else if (!authorized && shown != null) {
            composer.W(-1043519700);
            switch (shown) {
                case Register:
                    app.auth2.AuthScreens.registerScreen(languageTag, onLanguageChange, null, new app.account.ui.ResetStateAction(screen, 19),
                            new app.account.ui.ResetStateAction(screen, 20), new app.account.ui.EmailSubmitAction(email, screen, 1), null, composer, 0);
                    break;
                case PasswordRecovery:
                    app.auth2.AuthScreens.passwordRecoveryScreen(languageTag, onLanguageChange, null, new app.account.ui.ResetStateAction(screen, 21),
                            new app.account.ui.ResetStateAction(screen, 22), null, composer, 0);
                    break;
                case EmailConfirmation:
                    app.auth2.AuthScreens.emailConfirmationScreen((String) email.getValue(), languageTag, onLanguageChange, null,
                            new app.account.ui.LoginStateReset(email, screen, 1), new app.account.ui.LoginStateReset(email, screen, 1), null, composer, 0);
                    break;
                default:
                    app.auth2.AuthScreens.loginScreen(languageTag, onLanguageChange, null, new app.vpn.ui.ClickAction(2, this, true),
                            new app.account.ui.ResetStateAction(screen, 17), new app.account.ui.ResetStateAction(screen, 18), null, composer, 0);
                    break;
            }
            composer.q(false);
        } else {
            composer.W(-1043519600);
            m4.t_2 nav = (m4.t_2) remember(composer, () -> new m4.t_2(this));
            com.example.commercial_vpn.auth.UserProfile profile = authorized ? ((app.auth3.SignedInState) authValue).profile : null;
            app.vpn.connection.VpnUiState vpnState = vpnViewModel.state();
            app.vpn.ui.VpnVisualState phase = visualStateOf(vpnState.phase);
            app.vpn.connection.ConnectOutcome outcome = app.core.ConnectionUtilKtKt.toConnectionState(vpnState.isRecovering, false, vpnState.connectionFailure);
            Object status = entitlement.getValue();
            app.session.AccessStatus subscription = status instanceof app.session.AvailableState ? ((app.session.AvailableState) status).subscription : null;
            y7.a_2 none = () -> j7.m_2.a;
            y7.c_2 onServerSelected = new app.trial.ServerSelectionHandler2(serversViewModel, (r0.s0_2) serversState, vpnViewModel.uiState, selectedServer, fallbackDialog, format, logs);
            y7.a_2 onRetry = new app.trial.ReconnectRetryTask(sessionViewModel, format, logs, statusViewModel, serversViewModel);
            String accountEmail = profile == null ? null : profile.getEmail();
            y7.a_2 onSignOut = new app.trial.AccountActionTask(signingOut, this, scope, screen, email, accountEmail, statusViewModel, format, logs, vpnViewModel, sessionViewModel, loading, 0);
            // The account screen's own section: its sign-out and its delete, whose dialog (the passwordless gate) confirms
            // by an email code, or by password where the server offers no code (its fallback), then signs out (the VPN stops).
            r0.a1_2 deleteDialog = (r0.a1_2) remember(composer, () -> r0.d_2.M(Boolean.FALSE));
            app.auth3.AuthRepository accounts = DeviceManagementProvider.instance.getDeviceManager(application);
            z0.a_2 passwordDelete = new z0.a_2(-1043519599, (y7.e_2) (c, changedArg) -> {
                app.account.ui.AccountScreens.DeleteAccountDialog(deleteDialog, (password, continuation) -> accounts.deleteOutcome((String) password, (kotlin.coroutines.Continuation) continuation), onSignOut, (o_2) c);
                return j7.m_2.a;
            }, false);
            y7.a_2 onDeleted = () -> {
                deleteDialog.setValue(Boolean.FALSE);
                return onSignOut.a();
            };
            // The kill switch row (settingsScreen's onSecurityClick) opens its dialog, whose button opens the system's VPN settings.
            r0.a1_2 killSwitchDialog = (r0.a1_2) remember(composer, () -> r0.d_2.M(Boolean.FALSE));
            y7.e_2 accountActions = (c, changedArg) -> {
                app.account.ui.AccountScreens.d(Boolean.TRUE.equals(loading.getValue()), onSignOut, new app.account.ui.ResetStateAction(deleteDialog, 4), (o_2) c, 0, 0);
                if (Boolean.TRUE.equals(deleteDialog.getValue())) {
                    ((o_2) c).W(-1043519598);
                    app.auth2.AuthScreens.passwordlessGate(accountEmail == null ? "" : accountEmail, new app.account.ui.ResetStateAction(deleteDialog, 5),
                            onDeleted, passwordDelete, (o_2) c, 0);
                } else {
                    ((o_2) c).W(-1043519597);
                }
                ((o_2) c).q(false);
                return j7.m_2.a;
            };
            app.nav.AppNavDeps deps = new app.nav.AppNavDeps(dark, onThemeChange == null ? (y7.c_2) v -> j7.m_2.a : onThemeChange,
                    new app.nav.ControlPlaneOfflineDeps(false, false, onRetry),
                    new app.nav.NodeFallbackDeps((app.vpn.ui.FallbackNotice) fallbackDialog.getValue(), new app.account.ui.ResetStateAction(fallbackDialog, 25)),
                    new app.nav.MainDeps(phase, outcome == null ? null : app.core.ConnectionUtilKtKt.getNoticeText(this, outcome),
                            outcome == null ? null : getString(app.core.ConnectionUtilKtKt.getNoticeTitleRes(outcome)),
                            outcome != null && app.core.ConnectionUtilKtKt.shouldShowError(outcome),
                            new app.main.Presentation(getString(PHASE_TITLES[phase.ordinal()]), vpnState.statusSubtitle, getString(PHASE_ACTIONS[phase.ordinal()]),
                                    vpnState.statusTitle, app.vpn.state.StatsDisplayMode.COMPACT),
                            Boolean.TRUE.equals(access[6].getValue()), (String) access[7].getValue(),
                            subscription == null ? getString(com.pulseflow.vpn.R.string.bottom_nav_account) : app.vpn.util.VpnUtils.subscriptPillLabel(this, subscription.planCode,
                                    subscription.accessState, subscription.trialState, subscription.expiresAt, subscription.trialRemainingSeconds),
                            (String) access[7].getValue(), (Long) access[9].getValue(), languageTag, vpnState.sessionSeconds,
                            new app.trial.ServerLoadRetryLog(serversViewModel, format, logs),
                            primaryAction(vpnViewModel, statusViewModel, status, sessionViewModel, serversViewModel, nav, screen, selectedServer,
                                    fallbackDialog, authValue, (app.auth.ServersUiState) serversState.getValue(), (Boolean) refreshing.getValue(), format, logs, composer),
                            onLanguageChange),
                    new app.nav.HomeDeps((app.vpn.monitor.HomeUiState) homeState.getValue(), new app.trial.ServerLoadRetryLog(format, logs, serversViewModel, 2)),
                    new app.nav.ServersDeps(true, (app.auth.ServersUiState) serversState.getValue(), (Boolean) refreshing.getValue(),
                            (app.cache.ServerSelectionMode) selectionMode.getValue(), (Integer) protocolIndex.getValue(),
                            new app.trial.ServerSelectionHandler(serversViewModel, (app.cache.ServerSelectionMode) selectionMode.getValue(), vpnViewModel.uiState, onServerSelected),
                            new app.trial.ServerLoadRetryLog(format, logs, serversViewModel, 0),
                            none,
                            new app.trial.ServerSelectionHandler(serversViewModel, vpnViewModel.uiState, format, logs),
                            onServerSelected,
                            none),
                    new app.nav.SettingsDeps(profile == null ? "" : profile.getEmail(), authorized, languageTag,
                            new app.servers.ui.NavigationHandler(onThemeChange == null ? (y7.c_2) v -> j7.m_2.a : onThemeChange, format, logs, 2),
                            new app.account.ui.ResetStateAction(killSwitchDialog, 4), onLanguageChange, none,
                            new app.trial.SupportLinkOpener(this, this, format, logs), new app.trial.SupportLinkOpener(this, this, format, logs), none,
                            (app.settings.SubscriptionStatus) access[8].getValue(), null, null, null,
                            new app.trial.SupportLinkOpener(this, format, logs, this), new app.nav.NavigateToScreen(nav, 9), accountActions,
                            new app.nav.NavigateToScreen(nav, 4), onRetry),
                    new app.nav.LogsDeps(logs, new app.tasks.DispatchTask(logs, 24, format)));
            app.core.ConnectionUtilKtKt.showConnectionScreen(nav, deps, signInCount.h(), composer, 0);
            if (Boolean.TRUE.equals(killSwitchDialog.getValue())) {
                composer.W(-1043519596);
                o0.k2_2.a(new app.account.ui.ResetStateAction(killSwitchDialog, 5), z0.b_2.c(-1043519595, new app.auth2.AuthRouteContent(this, logs,
                        "Kill switch: открыты настройки VPN.", "Kill switch: настройки VPN недоступны.", format, killSwitchDialog), composer),
                        null, null, new z0.a_2(-1043519594, new app.alretia.ui.ContentSwitch(7), false), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            } else {
                composer.W(-1043519593);
            }
            composer.q(false);
            composer.q(false);
        }
        com.example.commercial_vpn.updates.g.d(updateViewModel, null, composer, 0);
        r0.g1_2 restart = composer.u();
        if (restart != null) {
            restart.d = new app.settings.ActivityActionLambda(this, dark, launches, onThemeChange, changed);
        }
    }

    /**
     * The VPN permission's answer: the intent is dropped from the connection state and the attempt
     * that waited for it (pendingAttempt) connects when granted, else fails as VPN_PERMISSION_DENIED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        app.vpn.connection.VpnConnectionViewModel vpnViewModel = (app.vpn.connection.VpnConnectionViewModel) app.vpn.connection.ConnectionControllerHolder.controllerRef.get();
        app.vpn.connection.PendingPermissionAttempt pending = vpnViewModel.pendingAttempt;
        vpnViewModel.pendingAttempt = null;
        // Mask 32767 keeps every field but the permission intent.
        vpnViewModel.uiState.setValue(app.vpn.connection.VpnUiState.copy$default(vpnViewModel.state(), null, false, false, false, 0L, null, null, null, false, null, null, null, null, null, null, null, 32767));
        if (pending == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.m0.h(vpnViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> vpnViewModel.connect(pending.target, pending.intentGeneration, pending.lease, new app.vpn.connection.VpnConnectionViewModel.CallerFrame(continuation)));
        } else {
            vpnViewModel.fail(new app.vpn.connection.ReasonFailure(app.vpn.connection.FailureReason.VPN_PERMISSION_DENIED), getString(com.pulseflow.vpn.R.string.conn_err_vpn_permission_denied));
        }
    }

    /** The home's title and primary action label of each VpnVisualState, in its order. */
    private static final int[] PHASE_TITLES = {com.pulseflow.vpn.R.string.home_state_off, com.pulseflow.vpn.R.string.home_state_connecting,
            com.pulseflow.vpn.R.string.home_state_on, com.pulseflow.vpn.R.string.main_connection_error_title};
    private static final int[] PHASE_ACTIONS = {com.pulseflow.vpn.R.string.home_action_connect, com.pulseflow.vpn.R.string.cancel,
            com.pulseflow.vpn.R.string.home_action_disconnect, com.pulseflow.vpn.R.string.home_action_connect};

    /**
     * The home's look of a controller phase (the cases ConnectionStateMaps lists): connected is on, a
     * failure is error, disconnected is off, the phases on the way (connecting, unverified, reconnecting) connecting.
     */
    static app.vpn.ui.VpnVisualState visualStateOf(app.vpn.connection.ConnectionState phase) {
        switch (phase) {
            case CONNECTED:
                return app.vpn.ui.VpnVisualState.ON;
            case FAILED_DATAPLANE:
            case ERROR:
                return app.vpn.ui.VpnVisualState.ERROR;
            case DISCONNECTED:
                return app.vpn.ui.VpnVisualState.OFF;
            default:
                return app.vpn.ui.VpnVisualState.CONNECTING;
        }
    }

    /** The states AuthStateSync and TrialExpiryPoller write (ScreenContent's order): loading until a status is known, inactive. */
    private static r0.s0_2[] accessStates() {
        r0.s0_2[] states = new r0.s0_2[10];
        for (int i = 0; i < states.length; i++) {
            states[i] = r0.d_2.L(null, r0.n0_2.i);
        }
        states[0].setValue(Boolean.TRUE);
        states[6].setValue(Boolean.FALSE);
        states[8].setValue(app.settings.SubscriptionStatus.Inactive);
        return states;
    }

    /** remember { init() }. */
    static Object remember(o_2 composer, kotlin.jvm.functions.Function0 init) {
        Object value = composer.M();
        if (value == r0.l_2.a) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }

    /**
     * The home status view model's factory: the connection controller, the servers, the exit info
     * from the API's ip endpoint, the selected server and this activity's link state (BoundaryActions 12).
     */
    private app.vpn.monitor.HomeViewModelFactory homeViewModelFactory(app.vpn.connection.VpnConnectionViewModel vpnViewModel, app.auth.ServersViewModel serversViewModel) {
        android.app.Application application = getApplication();
        app.settings.SettingsSource.RealIpApi api = (app.settings.SettingsSource.RealIpApi) app.auth4.ApiProvider.INSTANCE
                .getApiClient(app.auth3.DeviceManagementProvider.instance.getStorage(application)).b(app.settings.SettingsSource.RealIpApi.class);
        app.auth.BoundaryActions linkState = new app.auth.BoundaryActions(this, 12);
        return new app.vpn.monitor.HomeViewModelFactory(vpnViewModel, serversViewModel, new app.settings.SettingsSource(api),
                app.auth.ServiceLocator.INSTANCE.getSettingsStore(application), linkState::compute);
    }

    /** The session view model's factory: its token refresher is the store's own. */
    static final class SessionFactory implements androidx.lifecycle.ViewModelProvider.Factory {
        final android.app.Application app;

        SessionFactory(android.app.Application app) {
            this.app = app;
        }

        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new app.auth3.SessionViewModel(this.app, DeviceManagementProvider.instance.getDeviceRepository(this.app)));
        }
    }

    /**
     * The home screen's primary action: ConnectAction over the controller's phase, the access of the
     * status ScreenContent collects (accessOf) and the server the servers list selects. connecting and
     * notice are the states a server pick clears too (ServerSelectionHandler2).
     */
    final y7.a_2 primaryAction(app.vpn.connection.VpnConnectionViewModel vpnViewModel, app.session.StatusViewModel statusViewModel, Object status,
            app.auth3.SessionViewModel sessionViewModel, app.auth.ServersViewModel serversViewModel, m4.t_2 nav, r0.s0_2 screen,
            r0.s0_2 connecting, r0.s0_2 notice, Object authValue, app.auth.ServersUiState servers, boolean refreshing,
            SimpleDateFormat format, b1.v_2 logs, o_2 composer) {
        app.auth.AvailableServers available = servers instanceof app.auth.AvailableServers ? (app.auth.AvailableServers) servers : null;
        app.cache.ServerSelectionMode mode = available == null ? app.cache.ServerSelectionMode.AUTO : available.mode;
        ConnectionTarget selected = (ConnectionTarget) r0.d_2.v(serversViewModel.getUiState(), null, null, composer, 0, 2).getValue();
        app.vpn.connection.AccessState access = accessOf(status);
        boolean allowed = access == app.vpn.connection.AccessState.ALLOWED;
        app.trial.ConnectAction action = new app.trial.ConnectAction(vpnViewModel.state().phase, access, this, false, false, selected, null,
                new TaskRemovalMarker(getNoBackupFilesDir()), new app.tunnel.TunnelStateHolder(servers, refreshing, mode), serversViewModel, nav,
                (MutableState) connecting, (MutableState) notice, vpnViewModel, getApplicationContext(), format, logs, state(authValue),
                state(selected == null ? null : selected.serverName), state(status), state(allowed), state(mode == app.cache.ServerSelectionMode.AUTO),
                state(servers), state(null), (MutableState) screen, statusViewModel, sessionViewModel, state(authValue));
        return () -> {
            action.invoke();
            return j7.m_2.a;
        };
    }

    private static MutableState state(Object value) {
        return r0.d_2.L(value, r0.n0_2.i);
    }

    /**
     * The access a connect has, from the status view model's state: signed out needs a sign-in; a
     * signed-in status lets it run only with an active, unexpired subscription or trial
     * (Utils.isAccessBlocked), as does a confirmed offline entitlement; a status not loaded or not
     * answered cannot be checked now.
     */
    static app.vpn.connection.AccessState accessOf(Object status) {
        if (status == app.session.SignedOutState.INSTANCE) {
            return app.vpn.connection.AccessState.AUTHENTICATION_REQUIRED;
        }
        if (status instanceof app.session.AvailableState) {
            app.session.AccessStatus access = ((app.session.AvailableState) status).subscription;
            if (!access.signedIn) {
                return app.vpn.connection.AccessState.AUTHENTICATION_REQUIRED;
            }
            return app.session.Utils.isAccessBlocked(access) ? app.vpn.connection.AccessState.SUBSCRIPTION_REQUIRED : app.vpn.connection.AccessState.ALLOWED;
        }
        if (status == app.session.OfflineCapableState.INSTANCE) {
            return app.vpn.connection.AccessState.ALLOWED;
        }
        return app.vpn.connection.AccessState.BACKEND_UNAVAILABLE;
    }

    /**
     * ConnectAction's connect: logs message and hands target to the connection controller, which
     * connects to it under its current generation; while the VPN consent is missing (VpnService.prepare,
     * BoundaryActions 1) the attempt waits for it instead. Without a target it only logs that none is chosen.
     */
    public static final void handleConnectRequest(TaskRemovalMarker marker, app.auth3.SessionViewModel sessionViewModel,
            app.vpn.connection.VpnConnectionViewModel vpnViewModel, MutableState authState, MutableState statusState, MutableState profileState,
            android.content.Context context, SimpleDateFormat format, b1.v_2 logs, ConnectionTarget target, String message) {
        if (target == null) {
            appendLog(format, logs, "VPN: сервер не выбран.");
            return;
        }
        appendLog(format, logs, message);
        // Without the system's VPN consent the attempt waits for it and the main screen asks (onActivityResult).
        android.content.Intent consent = (android.content.Intent) new app.auth.BoundaryActions(context, 1).compute();
        if (consent != null) {
            vpnViewModel.pendingAttempt = new app.vpn.connection.PendingPermissionAttempt(target, vpnViewModel.generationGuard.generation, app.vpn.connection.ControllerForms.takeAccountLease(vpnViewModel));
            vpnViewModel.uiState.setValue(app.vpn.connection.VpnUiState.copy$default(vpnViewModel.state(), null, false, false, false, 0L, null, null, null, false, null, null, null, null, null, null, consent, 32767));
            return;
        }
        vpnViewModel.send(target);
    }

    /**
     * The state the primary action and the status line see, as one debug line: the session, the
     * access status, the phase, the server it would use and the servers list.
     */
    public static final String buildDebugState(boolean locked, app.auth3.UiState authState, boolean retrying, String selectedName,
            app.session.ResultState status, boolean allowed, boolean auto, app.auth.ServersUiState servers, ConnectionTarget fallback,
            ConnectionTarget selected, ConnectionTarget fallbackServer, ConnectionTarget effective, app.vpn.connection.ConnectionState phase) {
        return "auth=" + describeAuthState(authState) + " access=" + status + " allowed=" + allowed + " phase=" + phase
                + " server=" + (effective == null ? "none" : effective.serverId + "/" + effective.protocol) + " selected=" + selectedName
                + " fallback=" + (fallback != null) + " auto=" + auto + " locked=" + locked + " retrying=" + retrying
                + " servers=" + app.auth.ServersViewModel.describeState(servers);
    }

    /** Appends a timestamped line to the app log shown on the logs screen. */
    public static final void appendLog(SimpleDateFormat format, java.util.List logs, String message) {
        logs.add(format.format(new Date()) + "  " + message);
    }

    /** A new sign-in is required (DeviceLoginCoroutine kind 1): the same stop and sign-out as stopVpnAndReset. */
    public static final void forceRelogin(java.util.concurrent.atomic.AtomicBoolean inProgress, android.content.Context context, j8.t_2 scope,
            r0.s0_2 first, r0.s0_2 second, String text, app.session.StatusViewModel statusViewModel, SimpleDateFormat format, b1.v_2 logs,
            app.vpn.connection.VpnConnectionViewModel vpnViewModel, app.auth3.SessionViewModel sessionViewModel, r0.s0_2 loading, String message) {
        stopVpnAndReset(inProgress, context, scope, first, second, text, statusViewModel, format, logs, vpnViewModel, sessionViewModel, loading, message);
    }

    /**
     * Sign-out (AccountActionTask: the account screen's, or the account marked for deletion): the
     * message logged, the VPN stopped, the session signed out, screen back at Login with email set to
     * accountEmail, the access status read again; loading while it runs (StopVpnAndReset.kt).
     */
    public static final void stopVpnAndReset(java.util.concurrent.atomic.AtomicBoolean inProgress, android.content.Context context, j8.t_2 scope,
            r0.s0_2 screen, r0.s0_2 email, String accountEmail, app.session.StatusViewModel statusViewModel, SimpleDateFormat format, java.util.List logs,
            app.vpn.connection.VpnConnectionViewModel vpnViewModel, app.auth3.SessionViewModel sessionViewModel, r0.s0_2 loading, String message) {
        StopVpnAndResetKt.stopVpnAndReset(inProgress, scope, screen, email, accountEmail, statusViewModel, format, logs, vpnViewModel, sessionViewModel, loading, message);
    }

    /**
     * The language picker's choice: ScreenActionCoroutine case 2 (save the normalized tag unless
     * it is the current one, and log it), launched in the screen's scope.
     */
    public static final void launchLogCoroutine(j8.t_2 scope, app.cache.LanguageTagStore store, r0.s0_2 languageState, SimpleDateFormat format, java.util.List logs, String languageTag) {
        j8.w_2.x(scope, null, null, new app.auth.session.ScreenActionCoroutine(languageTag, store, languageState, format, logs, 2), 3);
    }

    /**
     * The servers refresh (the trial screen's retries and resume): VpnSuspendTask kind 2 in the view model's scope, kept
     * as its refreshJob; ProvisioningTask case 0 handles its end (the refreshing flag, the error).
     */
    public static final void startUpdateCheck(app.auth.ServersViewModel viewModel, String reason) {
        j8.l1_2 job = j8.w_2.x(androidx.lifecycle.m0.h(viewModel), null, null, new app.vpn.jobs.VpnSuspendTask(viewModel, reason, null, 2), 3);
        viewModel.refreshJob = job;
        job.i(new app.auth.ProvisioningTask(0, viewModel, reason));
    }

    /** The session state as the start logs name it (the session view model's names). */
    public static final String describeAuthState(app.auth3.UiState state) {
        if (state == app.auth3.UiState.Loading.INSTANCE) {
            return "loading";
        } else if (state == app.auth3.UiState.SignedOut.INSTANCE) {
            return "signed_out";
        } else if (state instanceof app.auth3.ManagementOnlyState) {
            return "management_only";
        } else if (state == app.auth3.UiState.OfflineEntitlementOnly.INSTANCE) {
            return "offline_entitlement_only";
        } else if (state instanceof app.auth3.AuthErrorState) {
            return "error";
        } else if (state instanceof app.auth3.RecoveryRequiredState) {
            return "recovery_required_" + ((app.auth3.RecoveryRequiredState) state).reason.name().toLowerCase(java.util.Locale.ROOT);
        } else if (state instanceof app.auth3.SignedInState) {
            return "signed_in(profilePresent=true verified=" + ((app.auth3.SignedInState) state).profile.getEmailVerified() + ")";
        }
        return String.valueOf(state);
    }

    // ---- showing the node tree ----

    private void render() {
        View focused = this.dialog != null ? this.dialog.getCurrentFocus() : null;
        if (focused == null) focused = getWindow().getCurrentFocus();
        this.focusedField = focused instanceof EditText ? String.valueOf(((EditText) focused).getHint()) : null;
        this.focusedCursor = focused instanceof EditText ? ((EditText) focused).getSelectionStart() : 0;
        int scrollY = this.scroll.getScrollY();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        List<UiNode> dialogs = new ArrayList<>();
        addViews(page, this.composer.root(), dialogs);
        this.scroll.removeAllViews();
        this.scroll.addView(page);
        this.scroll.post(() -> this.scroll.scrollTo(0, scrollY));
        if (dialogs.isEmpty()) {
            if (this.dialog != null) {
                this.dialog.setOnDismissListener(null);
                this.dialog.dismiss();
                this.dialog = null;
            }
        } else {
            UiNode d = dialogs.get(0);
            // A shown dialog keeps the view it was created with, so its content is rebuilt inside that view.
            boolean created = this.dialog == null;
            if (created) {
                this.dialogBody = new LinearLayout(this);
                this.dialogBody.setOrientation(LinearLayout.VERTICAL);
                this.dialog = new AlertDialog.Builder(this).setView(this.dialogBody).create();
            }
            this.dialogBody.removeAllViews();
            for (UiNode c : d.children) addViews(this.dialogBody, c, null);
            if (created) this.dialog.show();
            this.dialog.setOnDismissListener(di -> {
                this.dialog = null;
                if (d.onDismiss != null) ((kotlin.jvm.functions.Function0) d.onDismiss).invoke();
            });
        }
    }

    private void addViews(ViewGroup parent, UiNode node, List<UiNode> dialogs) {
        if (!node.visible) return;
        if ("dialog".equals(node.kind)) {
            if (dialogs != null) dialogs.add(node);
            return;
        }
        if (!node.isLeaf()) {
            for (UiNode c : node.children) addViews(parent, c, dialogs);
            return;
        }
        View v;
        switch (node.kind) {
            case "field": {
                EditText e = new EditText(this);
                e.setHint(node.label);
                e.setText(node.text);
                if (node.password) e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                e.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                    @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
                    @Override public void afterTextChanged(Editable s) {
                        if (node.onValueChange != null && !s.toString().equals(node.text)) o_2.setFieldText(node, s.toString());
                    }
                });
                v = e;
                break;
            }
            case "checkbox":
            case "switch": {
                CompoundButton b = "switch".equals(node.kind) ? new Switch(this) : new CheckBox(this);
                b.setText(node.shownText());
                b.setChecked(Boolean.TRUE.equals(node.checked));
                b.setOnCheckedChangeListener((btn, on) -> this.composer.click(node));
                v = b;
                break;
            }
            case "text":
            case "progress": {
                TextView t = new TextView(this);
                t.setText("progress".equals(node.kind) ? "…" : node.text);
                v = t;
                break;
            }
            default: {
                Button b = new Button(this);
                b.setText(node.shownText().isEmpty() && node.label != null ? node.label : node.shownText());
                b.setOnClickListener(x -> this.composer.click(node));
                v = b;
            }
        }
        v.setEnabled(node.enabled);
        parent.addView(v);
        if (v instanceof EditText && String.valueOf(node.label).equals(this.focusedField)) {
            v.requestFocus();
            ((EditText) v).setSelection(Math.min(this.focusedCursor, ((EditText) v).length()));
        }
    }
}

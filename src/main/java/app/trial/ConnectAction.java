/*
 * Handles a single connect or disconnect action. `invoke` turns the current `ConnectionState` and
 * `AccessState` into a `UserIntent`. An active connection is stopped. Otherwise the intent shows
 * the login screen, opens a pricing page, logs why access is blocked, or starts the tunnel through
 * `MainActivity.handleConnectRequest`. When no server is chosen, it opens the server screen
 * instead of connecting. Every input is captured in a final field at construction, and the
 * `MutableState` fields are read inside `invoke`, so each call sees their values at that moment
 * rather than at construction.
 */
package app.trial;

import app.auth.ServersUiState;
import app.auth.ServersViewModel;
import app.auth3.SessionViewModel;
import app.auth3.UiState;
import app.cache.ServerSelectionMode;
import app.session.ResultState;
import app.session.StatusViewModel;
import app.tunnel.TunnelStateHolder;
import app.vpn.connection.AccessState;
import app.vpn.connection.ConnectionCommand;
import app.vpn.connection.ConnectionState;
import app.vpn.connection.UserIntent;
import app.vpn.connection.VpnConnectionViewModel;
import app.vpn.connection.VpnUiState;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.TunnelFlagTask;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.TaskRemovalMarker;
import com.example.commercial_vpn.vpn.TaskRemovalWatchService;
import com.example.commercial_vpn.vpn.XrayRuntimeController;
import com.example.commercial_vpn.vpn.XrayVpnService;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A no-argument callback whose whole behaviour sits in `invoke`. The handled paths return
 * `Unit.INSTANCE`. The object only holds references, so the same instance can be invoked again and
 * will re-read the shared state each time.
 */
public final class ConnectAction implements Function0 {
    public final AccessState accessResult;
    public final MainActivity activity;
    public final Context appContext;
    public final MutableState autoFlow;
    public final MutableState configFlow;
    public final MutableState connectingFlow;
    public final ConnectionState connectionState;
    public final MutableState errorFlow;
    /**
     * Only forwarded to `buildDebugState`. Connect targets come from `fallbackFlow` and
     * `selectedServer` instead.
     */
    public final ConnectionTarget fallbackServer;
    /**
     * Its current value is always preferred as the connect target. When it is null, every path
     * falls back to `selectedServer`.
     */
    public final MutableState fallbackFlow;
    public final MutableState loginFlow;
    public final b1.v_2 logSink;
    public final m4.t_2 navController;
    public final StatusViewModel nodeSelector;
    public final MutableState profileFlow;
    public final MutableState proFlow;
    /**
     * Like `serverLocked`, this is only passed through to `buildDebugState` and does not change
     * which branch runs.
     */
    public final boolean retryMode;
    public final VpnConnectionViewModel routeFlow;
    public final SessionViewModel routeStore;
    /**
     * May be null. On the connect path with tunnel state ordinal 0, null sends the user to the
     * server screen instead of starting a connection.
     */
    public final ConnectionTarget selectedServer;
    public final MutableState selectedServerFlow;
    public final SimpleDateFormat timeFormat;
    public final MutableState serverListFlow;
    public final MutableState sessionFlow;
    /**
     * Receives a `TunnelFlagTask` before every connect-path decision and is also handed to
     * `handleConnectRequest`.
     */
    public final TaskRemovalMarker vpnManager;
    public final TunnelStateHolder stateHolder;
    public final ServersViewModel serversViewModel;
    public final boolean serverLocked;

    /**
     * Stores all arguments without checks. Nullable ones such as `selectedServer` and
     * `fallbackServer` are tested where they are used, not here.
     */
    public ConnectAction(ConnectionState connectionState, AccessState accessResult, MainActivity activity, boolean serverLocked, boolean retryMode, ConnectionTarget selectedServer, ConnectionTarget fallbackServer, TaskRemovalMarker vpnManager, TunnelStateHolder stateHolder, ServersViewModel serversViewModel, m4.t_2 navController, MutableState connectingFlow, MutableState errorFlow, VpnConnectionViewModel routeFlow, Context appContext, SimpleDateFormat timeFormat, b1.v_2 logSink, MutableState serverListFlow, MutableState selectedServerFlow, MutableState sessionFlow, MutableState proFlow, MutableState autoFlow, MutableState configFlow, MutableState fallbackFlow, MutableState loginFlow, StatusViewModel nodeSelector, SessionViewModel routeStore, MutableState profileFlow) {
        this.connectionState = connectionState;
        this.accessResult = accessResult;
        this.activity = activity;
        this.serverLocked = serverLocked;
        this.retryMode = retryMode;
        this.selectedServer = selectedServer;
        this.fallbackServer = fallbackServer;
        this.vpnManager = vpnManager;
        this.stateHolder = stateHolder;
        this.serversViewModel = serversViewModel;
        this.navController = navController;
        this.connectingFlow = connectingFlow;
        this.errorFlow = errorFlow;
        this.routeFlow = routeFlow;
        this.appContext = appContext;
        this.timeFormat = timeFormat;
        this.logSink = logSink;
        this.serverListFlow = serverListFlow;
        this.selectedServerFlow = selectedServerFlow;
        this.sessionFlow = sessionFlow;
        this.proFlow = proFlow;
        this.autoFlow = autoFlow;
        this.configFlow = configFlow;
        this.fallbackFlow = fallbackFlow;
        this.loginFlow = loginFlow;
        this.nodeSelector = nodeSelector;
        this.routeStore = routeStore;
        this.profileFlow = profileFlow;
    }

    @Override
    public final Object invoke() {
        int stability = MainActivity.STABILITY;
        UserIntent userIntent;
        // Routing relies on `ConnectionState` declaration order. Ordinals 0, 5 and 6 go through
        // the access check, while 1 to 4 count as active and become `DISCONNECT`. Reordering that
        // enum silently changes what the action does.
        int ordinal = this.connectionState.ordinal();
        if (ordinal != 0 && ordinal != 5 && ordinal != 6) {
            if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4) {
                userIntent = UserIntent.DISCONNECT;
            } else {
                androidx.lifecycle.h0_2.b();
                return null;
            }
        } else if (this.accessResult == AccessState.AUTHENTICATION_REQUIRED) {
            userIntent = UserIntent.AUTH_REQUIRED;
        } else if (this.accessResult == AccessState.SUBSCRIPTION_REQUIRED) {
            userIntent = UserIntent.PRICING;
        } else if (this.accessResult == AccessState.ALL_NODES_FAILED) {
            // `RETRY_IN_APP` has no branch of its own below, so it falls through to the same
            // tunnel-start path as `CONNECT`.
            userIntent = UserIntent.RETRY_IN_APP;
        } else if (this.accessResult == AccessState.ALLOWED) {
            userIntent = UserIntent.CONNECT;
        } else {
            userIntent = UserIntent.BLOCKED_IN_APP;
        }
        Unit unit = Unit.INSTANCE;
        k7.r_2 cleared = k7.r_2.d;
        if (userIntent != UserIntent.DISCONNECT) {
            if (userIntent == UserIntent.AUTH_REQUIRED) {
                // The state values are read at call time and fed to `buildDebugState` along with
                // the captured fields. The same read appears in the pricing and blocked branches.
                UiState uiState = (UiState) this.serverListFlow.getValue();
                String selectedName = (String) this.selectedServerFlow.getValue();
                ResultState resultState = (ResultState) this.sessionFlow.getValue();
                boolean pro = ((Boolean) this.proFlow.getValue()).booleanValue();
                boolean auto = ((Boolean) this.autoFlow.getValue()).booleanValue();
                ServersUiState serversUiState = (ServersUiState) this.configFlow.getValue();
                ConnectionTarget fallbackValue = (ConnectionTarget) this.fallbackFlow.getValue();
                ConnectionTarget effectiveServer = (ConnectionTarget) this.fallbackFlow.getValue();
                // The effective server passed in is the fallback value when set, else
                // `selectedServer`.
                MainActivity.buildDebugState(this.serverLocked, uiState, this.retryMode, selectedName, resultState, pro, auto, serversUiState, fallbackValue, this.selectedServer, this.fallbackServer, effectiveServer == null ? this.selectedServer : effectiveServer, this.connectionState);
                // Only switches the login screen state and logs. The tunnel and the other flows
                // are left untouched.
                this.loginFlow.setValue(AuthScreen.Login);
                MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ: требуется вход в аккаунт.");
                return unit;
            }
            if (userIntent == UserIntent.PRICING) {
                UiState uiState2 = (UiState) this.serverListFlow.getValue();
                String selectedName2 = (String) this.selectedServerFlow.getValue();
                ResultState resultState2 = (ResultState) this.sessionFlow.getValue();
                boolean pro2 = ((Boolean) this.proFlow.getValue()).booleanValue();
                boolean auto2 = ((Boolean) this.autoFlow.getValue()).booleanValue();
                ServersUiState serversUiState2 = (ServersUiState) this.configFlow.getValue();
                ConnectionTarget fallbackValue2 = (ConnectionTarget) this.fallbackFlow.getValue();
                ConnectionTarget effectiveServer2 = (ConnectionTarget) this.fallbackFlow.getValue();
                if (effectiveServer2 == null) {
                    effectiveServer2 = this.selectedServer;
                }
                MainActivity.buildDebugState(this.serverLocked, uiState2, this.retryMode, selectedName2, resultState2, pro2, auto2, serversUiState2, fallbackValue2, this.selectedServer, this.fallbackServer, effectiveServer2, this.connectionState);
                DistributionChannel channel = DistributionInfo.channel;
                // The site value is trimmed before the blank check, so a whitespace-only value
                // takes the unavailable branch and only logs.
                String siteUrl = StringsKt.trim((CharSequence) "https://provider.example").toString();
                if (StringsKt.isBlank(siteUrl)) {
                    MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ: сайт с тарифами недоступен для этого канала.");
                } else {
                    // Trailing slashes are stripped first, so a base of "a/" or "a//" both become
                    // "a/#pricing" rather than "a//#pricing".
                    String pricingUrl = StringsKt.trimEnd(siteUrl, '/') + "/#pricing";
                    Object result;
                    // Any exception from parsing the address or starting the activity is caught
                    // and kept in `result`. A failure to open the page is then logged instead of
                    // escaping the callback.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pricingUrl));
                        intent.addFlags(268435456);
                        // The page is started from the application context, not the activity.
                        this.appContext.startActivity(intent);
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ: открыт сайт с тарифами.");
                        result = unit;
                    } catch (Throwable e) {
                        result = new j7.h_2(e);
                    }
                    if (j7.i_2.a(result) != null) {
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ: не удалось открыть сайт с тарифами.");
                    }
                }
                return unit;
            }
            if (userIntent == UserIntent.BLOCKED_IN_APP) {
                this.accessResult.name().toLowerCase(Locale.ROOT);
                UiState uiState3 = (UiState) this.serverListFlow.getValue();
                String selectedName3 = (String) this.selectedServerFlow.getValue();
                ResultState resultState3 = (ResultState) this.sessionFlow.getValue();
                boolean pro3 = ((Boolean) this.proFlow.getValue()).booleanValue();
                boolean auto3 = ((Boolean) this.autoFlow.getValue()).booleanValue();
                ServersUiState serversUiState3 = (ServersUiState) this.configFlow.getValue();
                ConnectionTarget fallbackValue3 = (ConnectionTarget) this.fallbackFlow.getValue();
                ConnectionTarget effectiveServer3 = (ConnectionTarget) this.fallbackFlow.getValue();
                if (effectiveServer3 == null) {
                    effectiveServer3 = this.selectedServer;
                }
                MainActivity.buildDebugState(this.serverLocked, uiState3, this.retryMode, selectedName3, resultState3, pro3, auto3, serversUiState3, fallbackValue3, this.selectedServer, this.fallbackServer, effectiveServer3, this.connectionState);
                // The message depends on the `AccessState` ordinal, which ties it to that enum's
                // declaration order. Ordinal 3 logs a policy denial, 4 an unavailable server and 5
                // unfinished device setup. Ordinal 6 logs that the check server is down and also
                // calls `nodeSelector.refresh()`. Any other ordinal gets the generic try-again
                // message.
                int ordinal2 = this.accessResult.ordinal();
                if (ordinal2 != 3) {
                    if (ordinal2 != 4) {
                        if (ordinal2 != 5) {
                            if (ordinal2 != 6) {
                                MainActivity.appendLog(this.timeFormat, this.logSink, "Подключение пока недоступно. Попробуйте ещё раз.");
                                return unit;
                            }
                            MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ: сервер проверки временно недоступен. Попробуйте ещё раз.");
                            this.nodeSelector.refresh();
                            return unit;
                        }
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Для этого сервера требуется завершить настройку устройства.");
                        return unit;
                    }
                    MainActivity.appendLog(this.timeFormat, this.logSink, "Выбранный сервер сейчас недоступен.");
                    return unit;
                }
                MainActivity.appendLog(this.timeFormat, this.logSink, "Доступ к выбранному серверу запрещён политикой аккаунта.");
                return unit;
            }
            // Queued on every connect-path call before the tunnel state is inspected, including
            // calls that then return without connecting.
            this.vpnManager.execute(new TunnelFlagTask(this.vpnManager, 2));
            // Dispatch on the tunnel holder's state ordinal. 1 and 4 connect straight away with
            // the resolved target, while 2 and 3 return with no further action. Ordinal 0 skips
            // this block and goes to the selected-server check below.
            int ordinal3 = this.stateHolder.state.ordinal();
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2 && ordinal3 != 3) {
                        if (ordinal3 != 4) {
                            androidx.lifecycle.h0_2.b();
                            return null;
                        }
                    } else {
                        return unit;
                    }
                }
                // The fallback value wins when present. For example, with the fallback null and
                // server S selected, the target is S.
                ConnectionTarget target = (ConnectionTarget) this.fallbackFlow.getValue();
                if (target == null) {
                    target = this.selectedServer;
                }
                // The connecting state is set and any earlier error cleared before
                // `handleConnectRequest` runs, so a previous attempt's error is not left showing
                // during the new one.
                this.connectingFlow.setValue(cleared);
                this.errorFlow.setValue(null);
                MainActivity.handleConnectRequest(this.vpnManager, this.routeStore, this.routeFlow, this.serverListFlow, this.sessionFlow, this.profileFlow, this.appContext, this.timeFormat, this.logSink, target, "VPN: запускаю подключение.");
                return unit;
            }
            // With a selected server, the mode is switched to AUTO before connecting. The distinct
            // log text separates auto-selection starts from direct ones in the log.
            if (this.selectedServer != null) {
                this.serversViewModel.switchMode(ServerSelectionMode.AUTO);
                ConnectionTarget autoTarget = (ConnectionTarget) this.fallbackFlow.getValue();
                if (autoTarget == null) {
                    autoTarget = this.selectedServer;
                }
                this.connectingFlow.setValue(cleared);
                this.errorFlow.setValue(null);
                MainActivity.handleConnectRequest(this.vpnManager, this.routeStore, this.routeFlow, this.serverListFlow, this.sessionFlow, this.profileFlow, this.appContext, this.timeFormat, this.logSink, autoTarget, "VPN: запускаю подключение через авто-выбор.");
            } else {
                // With no selected server, the debug state gets a null effective server,
                // auto-select is turned on and the app navigates to "servers_screen" rather than
                // connecting.
                MainActivity.buildDebugState(this.serverLocked, (UiState) this.serverListFlow.getValue(), this.retryMode, (String) this.selectedServerFlow.getValue(), (ResultState) this.sessionFlow.getValue(), ((Boolean) this.proFlow.getValue()).booleanValue(), ((Boolean) this.autoFlow.getValue()).booleanValue(), (ServersUiState) this.configFlow.getValue(), (ConnectionTarget) this.fallbackFlow.getValue(), this.selectedServer, this.fallbackServer, null, this.connectionState);
                this.serversViewModel.setAutoSelect(true);
                r2.p_2.p(this.navController, "servers_screen");
                MainActivity.appendLog(this.timeFormat, this.logSink, "Открыт экран выбора сервера.");
            }
            return unit;
        }
        XrayRuntimeController controller = XrayVpnService.runtimeController;
        Context applicationContext = this.activity.getApplicationContext();
        // Only stop the service when no start is pending and the runtime did not fail
        if (!(XrayRuntimeController.currentResult() instanceof j7.h_2) && XrayVpnService.startRequest.get() == null) {
            // A referenced live instance is asked to stop itself. Otherwise `stopService` is sent
            // through the application context, which has no effect if the service is not running.
            Service service = (XrayVpnService) XrayVpnService.instanceRef.get();
            if (service != null) {
                service.stopSelf();
            } else {
                applicationContext.stopService(new Intent(applicationContext, XrayVpnService.class));
            }
        }
        // The same flags are reset as on the connect path, so no connecting marker or old error
        // survives a disconnect.
        this.connectingFlow.setValue(cleared);
        this.errorFlow.setValue(null);
        // The clock is read before any state changes, and that time is stamped on the
        // `USER_DISCONNECT` event below.
        long timestamp = this.routeFlow.clock.now();
        this.routeFlow.pendingAttempt = null;
        r0.a1_2 uiStateHolder = this.routeFlow.uiState;
        // The UI state is replaced by a modified copy of its current value, so fields not changed
        // by the copy carry over.
        uiStateHolder.setValue(VpnUiState.copy$default((VpnUiState) uiStateHolder.getValue(), null, false, true, false, 0L, null, null, null, false, null, null, null, null, null, null, null, 65531));
        VpnConnectionViewModel.recordEvent$default(this.routeFlow, "USER_DISCONNECT", null, timestamp, null, null, 26);
        // Monitoring stops before `ConnectionCommand.INSTANCE` is sent to the view model.
        this.routeFlow.stopMonitoring();
        this.routeFlow.send(ConnectionCommand.INSTANCE);
        int watchStability = TaskRemovalWatchService.STABILITY;
        Context watchContext = this.appContext.getApplicationContext();
        // The task-removal watcher service is stopped as well, through the application context, so
        // a disconnect ends it along with the tunnel service.
        watchContext.getApplicationContext().stopService(new Intent(watchContext.getApplicationContext(), TaskRemovalWatchService.class));
        MainActivity.appendLog(this.timeFormat, this.logSink, "VPN отключен.");
        return unit;
    }
}

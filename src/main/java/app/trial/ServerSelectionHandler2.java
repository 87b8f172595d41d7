/*
 * Two callbacks in one class, with six Object fields whose contents depend on which constructor
 * set kind. With kind 0, j builds a ResumeStopObserver with a fresh flag set to true, adds it to
 * the owner's lifecycle, and returns a DisposableEffectResult built from the owner, 7 and the
 * observer. With kind 1, j takes a HostScope and finds the first server in the current
 * AvailableServers list whose host scope equals it. If the connection state allows a switch, it
 * resets the selection and dialog holders, switches to MANUAL mode, hands a CoroutineTask to
 * j8.w_2.x and logs the chosen server.
 */
package app.trial;

import app.navigation.internal.DisposableEffectResult;

import app.auth.AvailableServers;
import app.auth.CoroutineTask;
import app.auth.HostScope;
import app.auth.ServersUiState;
import app.auth.ServersViewModel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.servers.ServerNode;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import app.bits.LogBuffer;
import app.cache.ServerSelectionMode;
import app.core.SharedUtils;
import app.session.StatusViewModel;
import app.vpn.connection.VpnConnectionViewModel;
import app.vpn.connection.VpnUiState;
import app.vpn.util.VpnUtils;
import app.auth3.SessionViewModel;
import r0.c2_2;
import r0.d0_2;
import r0.s0_2;

public final class ServerSelectionHandler2 implements y7.c_2 {
    public final int kind;
    public final ServersViewModel repository;
    /**
     * Holds the LifecycleOwner for kind 0 and the servers state holder for kind 1. Each Object
     * field changes type with kind in the same way, so the casts in j must match the constructor
     * used.
     */
    public final Object serverState;
    public final Object connectionState;
    public final Object selectedServer;
    public final Object dialogState;
    /**
     * Under kind 0 this field holds the Context, and logSink holds the StatusViewModel.
     */
    public final Object timeFormat;
    public final Object logSink;

    /**
     * The kind 1 constructor takes, in order, the servers, connection, selected-server and dialog
     * holders, then the time format and log buffer.
     */
    public ServerSelectionHandler2(ServersViewModel serversViewModel, s0_2 mutableLiveData, s0_2 mutableLiveData2, s0_2 mutableLiveData3, s0_2 mutableLiveData4, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer) {
        this.kind = 1;
        this.repository = serversViewModel;
        this.serverState = mutableLiveData;
        this.connectionState = mutableLiveData2;
        this.selectedServer = mutableLiveData3;
        this.dialogState = mutableLiveData4;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
    }

    @Override
    public final Object j(Object obj) {
        AvailableServers availableServers;
        switch (this.kind) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.serverState;
                VpnConnectionViewModel appConfig = (VpnConnectionViewModel) this.connectionState;
                SessionViewModel sessionViewModel = (SessionViewModel) this.selectedServer;
                j8.t_2 coroutineScope2 = (j8.t_2) this.dialogState;
                Context context = (Context) this.timeFormat;
                StatusViewModel statusViewModel = (StatusViewModel) this.logSink;
                d0_2 DisposableEffect = (d0_2) obj;
                int i10 = MainActivity.$stable;
                DisposableEffect.getClass();
                // Each call creates a new flag set to true, so this observer ignores the first
                // ON_RESUME it receives.
                z7.q_2 flagRef = new z7.q_2();
                flagRef.d = true;
                ResumeStopObserver resumeStopObserver = new ResumeStopObserver(flagRef, appConfig, sessionViewModel, coroutineScope2, this.repository, context, statusViewModel);
                lifecycleOwner.getLifecycle().addObserver(resumeStopObserver);
                return new DisposableEffectResult(lifecycleOwner, 7, resumeStopObserver);
            default:
                // This branch is reached only through the kind 1 constructor, so these casts match
                // the stored types.
                c2_2 serversHolder = (s0_2) this.serverState;
                c2_2 connectionHolder = (s0_2) this.connectionState;
                s0_2 selectedServerHolder = (s0_2) this.selectedServer;
                s0_2 dialogStateHolder = (s0_2) this.dialogState;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.timeFormat;
                LogBuffer logBuffer = (LogBuffer) this.logSink;
                HostScope hostScope = (HostScope) obj;
                int i11 = MainActivity.$stable;
                hostScope.getClass();
                ServersUiState uiState = (ServersUiState) serversHolder.getValue();
                // Any other ServersUiState, and null, leaves availableServers null, which means
                // there is no list to search.
                if (uiState instanceof AvailableServers) {
                    availableServers = (AvailableServers) uiState;
                } else {
                    availableServers = null;
                }
                Iterable servers;
                ServerNode serverNode;
                if (availableServers != null && (servers = availableServers.servers) != null) {
                    Iterator iterator = servers.iterator();
                    Object candidate;
                    // A linear search for the first node whose hostScopeOf equals the argument. If
                    // several nodes match, the earliest wins; reaching the end leaves candidate
                    // null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!VpnUtils.hostScopeOf((ServerNode) candidate).equals(hostScope));
                    serverNode = (ServerNode) candidate;
                } else {
                    serverNode = null;
                }
                // With no match, only hostScope.toString() runs, and the selection, mode,
                // coroutine and log are all left untouched.
                if (serverNode == null) {
                    hostScope.toString();
                } else if (SharedUtils.canSwitchServer((VpnUiState) connectionHolder.getValue())) {
                    serverNode.getId();
                    // The selected-server holder gets k7.r_2.d and the dialog holder gets null
                    // before the mode change and the coroutine hand-off.
                    selectedServerHolder.setValue(k7.r_2.d);
                    dialogStateHolder.setValue(null);
                    ServerSelectionMode serverSelectionMode = ServerSelectionMode.MANUAL;
                    ServersViewModel serversViewModel = this.repository;
                    serversViewModel.switchMode(serverSelectionMode);
                    // The protocol string is derived from the node's transport type and config
                    // format, then passed to CoroutineTask along with the servers model and the
                    // node.
                    String protocolOf = VpnUtils.protocolOf(serverNode.getTransportType(), serverNode.getConfigFormat());
                    j8.w_2.x(ViewModelKt.getViewModelScope(serversViewModel), null, null, new CoroutineTask(serversViewModel, serverNode, protocolOf, null, 0), 3);
                    String name = serverNode.getName();
                    String city = serverNode.getCity();
                    // The display place falls back from city to host to a dash. For example, a
                    // node with name N whose city and host are both null logs "N • -".
                    if (city == null) {
                        city = serverNode.getHost();
                        if (city == null) {
                            city = "-";
                        }
                    }
                    MainActivity.appendLog(simpleDateFormat, logBuffer, "Выбран сервер: " + name + " • " + city);
                }
                return j7.m_2.a;
        }
    }

    /**
     * The kind 0 constructor puts the lifecycle owner, connection model, session model and scope
     * into the Object fields, the Context into timeFormat and the StatusViewModel into logSink.
     */
    public ServerSelectionHandler2(LifecycleOwner lifecycleOwner, VpnConnectionViewModel appConfig, SessionViewModel sessionViewModel, j8.t_2 coroutineScope2, ServersViewModel serversViewModel, Context context, StatusViewModel statusViewModel) {
        this.kind = 0;
        this.serverState = lifecycleOwner;
        this.connectionState = appConfig;
        this.selectedServer = sessionViewModel;
        this.dialogState = coroutineScope2;
        this.repository = serversViewModel;
        this.timeFormat = context;
        this.logSink = statusViewModel;
    }
}

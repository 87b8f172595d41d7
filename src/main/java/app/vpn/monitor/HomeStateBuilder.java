/*
 * Combines four inputs into one HomeUiState. b copies the VPN UI state, the servers state, an
 * observed-IP and link-state pair and an optional manual node into a fresh builder, then runs s on
 * it. s maps the phase to a ConnectionState and picks which server to describe from the live
 * target, the selected server or the manual node. It adds the session start and the node host and
 * country only in the FailureReason state.
 */
package app.vpn.monitor;

import app.auth.AvailableServers;
import app.auth.RouteKey;
import app.auth.ServersUiState;

import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.LinkState;
import com.example.commercial_vpn.vpn.VpnCoreType;

import app.vpn.connection.VpnUiState;

import app.account.w_2;

import java.io.Serializable;
import java.util.Iterator;

import app.vpn.util.VpnUtils;

public final class HomeStateBuilder extends q7.i_2 implements y7.h_2 {
    public VpnUiState settings;
    public ServersUiState servers;
    public j7.g chosenSnap;
    public ServerNode manualNode;
    public final VpnStatusViewModel viewModel;

    public HomeStateBuilder(VpnStatusViewModel viewModel, o7.c_2 continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object uiState, Object serversState, Object snapshot, Object node, Serializable continuation) {
        VpnUiState vpnUiState = (VpnUiState) uiState;
        ServersUiState serversUiState = (ServersUiState) serversState;
        j7.g pair = (j7.g) snapshot;
        ServerNode serverNode = (ServerNode) node;
        o7.c_2 completion = (o7.c_2) continuation;
        // A new builder per call keeps each invocation's inputs apart from this instance's fields.
        HomeStateBuilder builder = new HomeStateBuilder(this.viewModel, completion);
        builder.settings = vpnUiState;
        builder.servers = serversUiState;
        builder.chosenSnap = pair;
        builder.manualNode = serverNode;
        return builder.s(j7.m_2.a);
    }

    @Override
    public final Object s(Object result) {
        ServerInfo serverInfo;
        VpnUiState vpnUiState = this.settings;
        ServersUiState serversUiState = this.servers;
        j7.g pair = this.chosenSnap;
        ServerNode serverNode = this.manualNode;
        w_2.P(result);
        // The pair must hold the observed IP in d and the link state in e, the order
        // ServerSelectLambda's non-zero mode builds; any other order fails these casts.
        ObservedIp observedIp = (ObservedIp) pair.d;
        LinkState linkState = (LinkState) pair.e;
        app.vpn.connection.ConnectionState phase = vpnUiState.phase;
        ConnectionTarget connectionTarget = vpnUiState.connectionTarget;
        String errorMessage = vpnUiState.errorMessage;
        ConnectionState connecting;
        // Follows app.vpn.connection.ConnectionState's declaration order: 0 Idle, 1 and 4
        // Connecting(Initial), 2 Connecting(TunnelUpVerifying), 3 FailureReason, 5 and 6
        // UpdateInfo with the error message; reordering that enum silently changes this, and a
        // higher ordinal calls h0_2.b and makes s return null.
        switch (phase.ordinal()) {
            case 0:
                connecting = Idle.INSTANCE;
                break;
            case 1:
                connecting = new Connecting(ConnectionStage.Initial);
                break;
            case 2:
                connecting = new Connecting(ConnectionStage.TunnelUpVerifying);
                break;
            case 3:
                connecting = FailureReason.INSTANCE;
                break;
            case 4:
                connecting = new Connecting(ConnectionStage.Initial);
                break;
            case 5:
                connecting = new UpdateInfo(errorMessage);
                break;
            case 6:
                connecting = new UpdateInfo(errorMessage);
                break;
            default:
                androidx.lifecycle.h0_2.b();
                return null;
        }
        boolean isFailureReason = connecting instanceof FailureReason;
        VpnCoreType vpnCoreType = vpnUiState.activeRuntimeProtocol;
        AvailableServers availableServers = serversUiState instanceof AvailableServers ? (AvailableServers) serversUiState : null;
        String runtimeProtocol = null;
        // The runtime protocol is set only in the FailureReason state: core type ordinal 0 gives
        // "amneziawg" and 1 gives "xray". A null core type leaves it null, and any other ordinal
        // makes s return null after h0_2.b.
        if (isFailureReason) {
            if (vpnCoreType == null) {
                runtimeProtocol = null;
            } else {
                switch (vpnCoreType.ordinal()) {
                    case 0:
                        runtimeProtocol = "amneziawg";
                        break;
                    case 1:
                        runtimeProtocol = "xray";
                        break;
                    default:
                        androidx.lifecycle.h0_2.b();
                        return null;
                }
            }
        }
        if (connectionTarget != null) {
            // When a runtime protocol is set it replaces the target's own protocol, both in the
            // route key and in the ServerInfo built below.
            String protocol = runtimeProtocol == null ? connectionTarget.protocol : runtimeProtocol;
            RouteKey address = VpnUtils.routeKey(protocol, connectionTarget.serverId);
            ServerNode matchedNode = null;
            Iterable serverNodes;
            // Latency comes from the first listed node whose address equals the key; with a null
            // key id, a servers state that is not AvailableServers, or a null list, no node is
            // searched and pingMs stays null.
            if (address.id != null && availableServers != null && (serverNodes = availableServers.servers) != null) {
                Iterator iterator = serverNodes.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (VpnUtils.serverNodeAddress((ServerNode) next).equals(address)) {
                        matchedNode = (ServerNode) next;
                        break;
                    }
                }
            }
            serverInfo = new ServerInfo(connectionTarget.serverName, connectionTarget.countryCode, matchedNode != null ? matchedNode.getLatencyMs() : null, protocol);
        } else {
            serverInfo = null;
        }
        ServerNode selectedNode = availableServers != null ? availableServers.selected : null;
        ServerInfo selectedInfo = selectedNode != null ? new ServerInfo(selectedNode.getName(), selectedNode.getCountryCode(), selectedNode.getLatencyMs(), VpnUtils.protocolOf(selectedNode.getTransportType(), selectedNode.getConfigFormat())) : null;
        ServerInfo manualInfo = serverNode != null ? new ServerInfo(serverNode.getName(), serverNode.getCountryCode(), serverNode.getLatencyMs(), VpnUtils.protocolOf(serverNode.getTransportType(), serverNode.getConfigFormat())) : null;
        // in the FailureReason state the live target wins, otherwise the selected server does
        if (isFailureReason) {
            // Example: with both a live target T and a selected server S, this branch keeps T
            // while the else branches show S; the manual node is used only when neither exists.
            if (serverInfo == null) {
                if (selectedInfo != null) {
                    serverInfo = selectedInfo;
                } else {
                    serverInfo = manualInfo;
                }
            }
        } else if (selectedInfo != null) {
            serverInfo = selectedInfo;
        } else if (serverInfo == null) {
            serverInfo = manualInfo;
        }
        // Reached only in the FailureReason state, since only that state sets the runtime
        // protocol. The protocol is replaced by it, and the ping is kept only when
        // VpnUtils.protocolOf of the stored protocol equals it; otherwise pingMs becomes null.
        if (serverInfo != null && runtimeProtocol != null) {
            Integer pingMs = null;
            if (z7.j_2.a(VpnUtils.protocolOf(serverInfo.protocol, null), runtimeProtocol)) {
                pingMs = serverInfo.pingMs;
            }
            String name = serverInfo.name;
            String countryCode = serverInfo.countryCode;
            serverInfo = new ServerInfo(name, countryCode, pingMs, runtimeProtocol);
        }
        SessionStats sessionStats = null;
        // Also requires connectedAtEpochMs to be non-null, otherwise session stays null.
        if (isFailureReason) {
            Long connectedAt = vpnUiState.connectedAtEpochMs;
            if (connectedAt != null) {
                sessionStats = new SessionStats(connectedAt.longValue());
            }
        }
        // The observed IP is passed only while the link is INACTIVE, node host and country only in
        // the FailureReason state with a target, and systemVpnActive is true only for
        // LinkState.ACTIVE.
        return new HomeUiState(connecting, serverInfo, sessionStats, linkState == LinkState.INACTIVE ? observedIp : null, (!isFailureReason || connectionTarget == null) ? null : connectionTarget.host, (!isFailureReason || connectionTarget == null) ? null : connectionTarget.countryCode, linkState == LinkState.ACTIVE);
    }
}

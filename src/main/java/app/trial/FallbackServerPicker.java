/*
 * Picks a replacement server when a connection attempt requests a fallback, then either starts a
 * connection to it or marks the fallback as exhausted. A FallbackRequest is acted on only while it
 * is still the pending request and no stop flag is set. It also needs a usable network and a known
 * protocol. Candidates come from the servers view model's current list and are filtered by
 * protocol, by already visited addresses, against the active server, and by eligibility and
 * cooldown, over up to four passes. The outcome goes to the shared excludedNodes, fallbackState
 * and fallbackEngaged holders and to the VpnConnectionViewModel.
 */
package app.trial;

import app.auth.CoroutineTask;
import app.auth.HostScope;
import app.auth.ServersViewModel;

import app.auth4.ControlPlaneRouting;
import app.auth4.ListUtils;

import app.filter.ServerFilter;

import app.vpn.connection.AttemptGate;
import app.vpn.connection.FallbackRequest;
import app.vpn.connection.VpnConnectionViewModel;

import app.vpn.ui.ConnectionStage;
import app.vpn.ui.FallbackNotice;

import app.vpn.util.VpnUtils;

import app.cache.ServerSelectionMode;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.m0;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.TaskRemovalMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import r0.s0_2;

public final class FallbackServerPicker implements m8.j_2 {
    public final VpnConnectionViewModel vpnRepository;
    public final TaskRemovalMarker connector;
    public final Context context;
    public final ServersViewModel settings;
    /**
     * Set of server addresses already tried. It is written back only when a new target is engaged,
     * not when a pick fails.
     */
    public final s0_2 excludedNodes;
    /**
     * Holds the FallbackNotice for the engaged node, and is set to null on exhaustion.
     */
    public final s0_2 fallbackState;
    /**
     * Set to true only when no pass finds a candidate.
     */
    public final s0_2 fallbackEngaged;

    public FallbackServerPicker(VpnConnectionViewModel vpnRepository, TaskRemovalMarker connector, Context context, ServersViewModel settings, s0_2 excludedNodes, s0_2 fallbackState, s0_2 fallbackEngaged) {
        this.vpnRepository = vpnRepository;
        this.connector = connector;
        this.context = context;
        this.settings = settings;
        this.excludedNodes = excludedNodes;
        this.fallbackState = fallbackState;
        this.fallbackEngaged = fallbackEngaged;
    }

    @Override
    public final Object l(Object value, o7.c_2 continuation) {
        FallbackRequest request = (FallbackRequest) value;
        // A request that is no longer current, or a set stop flag, ends the call without any state
        // change.
        if (vpnRepository.isPendingCurrent(request) && !connector.readStopFlag()) {
            final ConnectionTarget currentTarget = request.target;
            j7.j_2 controlPlaneHosts = ControlPlaneRouting.controlPlaneHosts;
            final Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            // Without a usable network the call returns before the dead target's address is
            // recorded anywhere.
            if (!ControlPlaneRouting.hasUsableNetwork(applicationContext)) {
                Log.d("NovaLinkFallback", new StringBuilder().append("fallback skip reason=no_uplink dead=").append(currentTarget.serverId).toString());
                return j7.m_2.a;
            }
            final String targetProtocol = currentTarget.protocol;
            settings.serverFilter.getClass();
            Integer targetProtocolIndex;
            // Only "xray" and "amneziawg" are mapped, to indices 0 and 1. Any other protocol
            // string leaves the index null and skips the fallback.
            if (h8.q_2.h0(targetProtocol, "xray")) {
                targetProtocolIndex = 0;
            } else if (h8.q_2.h0(targetProtocol, "amneziawg")) {
                targetProtocolIndex = 1;
            } else {
                targetProtocolIndex = null;
            }
            if (targetProtocolIndex == null) {
                Log.d("NovaLinkFallback", new StringBuilder().append("fallback skip reason=unknown_protocol proto=").append(targetProtocol).toString());
                return j7.m_2.a;
            }
            HostScope deadAddress = VpnUtils.serverConfigAddress(currentTarget);
            int d3 = MainActivity.DEFAULT_FLAG;
            // visited is built by b8.a_2.H from the stored exclusions and the dead target's
            // address. It stays local until a target is engaged.
            final Set visited = b8.a_2.H((Set) excludedNodes.getValue(), deadAddress);
            // the other protocol: xray (0) falls back to amneziawg (1) and the other way round
            int otherProtocolIndex = targetProtocolIndex.intValue() == 0 ? 1 : 0;
            // Pass order: same protocol with the active-server filter, other protocol with it,
            // same protocol without it, other protocol without it. For an xray target the indices
            // run 0, 1, 0, 1 and the cross flags run false, true, false, true.
            List list = ListUtils.asList(new j7.k[] {
                    new j7.k(targetProtocolIndex, Boolean.TRUE, Boolean.FALSE),
                    new j7.k(otherProtocolIndex, Boolean.TRUE, Boolean.TRUE),
                    new j7.k(targetProtocolIndex, Boolean.FALSE, Boolean.FALSE),
                    new j7.k(otherProtocolIndex, Boolean.FALSE, Boolean.TRUE)
            });
            Iterator iterator = list.iterator();
            ServerNode next;
            boolean crossProtocol;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    crossProtocol = false;
                    break;
                }
                j7.k element = (j7.k) iterator.next();
                int protocolIndex = ((Number) element.d).intValue();
                boolean onlyClean = ((Boolean) element.e).booleanValue();
                crossProtocol = ((Boolean) element.f).booleanValue();
                ServerFilter serverFilter = settings.serverFilter;
                // The server list is read afresh on each pass.
                List servers = (List) settings.serversFlow.delegate.getValue();
                String activeServerId = null;
                // activeServerId is fetched only for the filtered passes and stays null otherwise,
                // which turns off the serverFilter.target check below.
                if (onlyClean) {
                    activeServerId = (String) settings.serverFetcher.invoke();
                }
                serverFilter.getClass();
                // getClass throws NullPointerException if the server list is null.
                servers.getClass();
                if (!onlyClean) {
                    activeServerId = null;
                }
                ArrayList filterByProtocol = ServerFilter.filterByProtocol(protocolIndex, servers);
                ArrayList arrayList = new ArrayList();
                for (Object candidate : filterByProtocol) {
                    // Nodes whose address is in visited are dropped, so the dead server and
                    // earlier exclusions cannot be picked in this call.
                    if (!visited.contains(VpnUtils.serverNodeAddress((ServerNode) candidate))) {
                        arrayList.add(candidate);
                    }
                }
                ArrayList linkStrat = new ArrayList();
                Iterator iterator2 = arrayList.iterator();
                while (iterator2.hasNext()) {
                    Object candidate = iterator2.next();
                    ServerNode node = (ServerNode) candidate;
                    // serverFilter.target is called with the node id and the active server id, and
                    // nodes for which it returns true are skipped.
                    if (activeServerId != null && ((Boolean) ((y7.e_2) serverFilter.target).h(node.getId(), activeServerId)).booleanValue()) {
                        continue;
                    }
                    linkStrat.add(candidate);
                }
                ArrayList result = new ArrayList();
                Iterator iterator3 = linkStrat.iterator();
                while (iterator3.hasNext()) {
                    Object candidate = iterator3.next();
                    ServerNode node = (ServerNode) candidate;
                    // A node must be connect eligible and not in cooldown to remain.
                    if (node.isConnectEligible() && !node.isInCooldown()) {
                        result.add(candidate);
                    }
                }
                // k7.k.u0 picks from the remaining list using e9.g.m. When it yields null the loop
                // goes on to the next pass, and after the fourth pass next and crossProtocol end
                // as null and false.
                next = (ServerNode) k7.k.u0(result, e9.g.m(result));
                if (next != null) {
                    Log.d("NovaLinkFallback", new StringBuilder().append("fallback pick y=").append(next.getId()).append(" protoIdx=").append(protocolIndex).append(" onlyClean=").append(onlyClean).append(" cross=").append(crossProtocol).append(" from=").append(targetProtocol).toString());
                    break;
                }
            }
            if (next == null) {
                // The request is checked again before anything is torn down, so a superseded
                // request leaves the state alone.
                if (!vpnRepository.isPendingCurrent(request)) {
                    return j7.m_2.a;
                }
                vpnRepository.pendingRestore = null;
                AttemptGate gate = vpnRepository.generationGuard;
                final long generation = request.generation;
                // Holding the gate's monitor makes the check and the three writes one step for
                // other code that synchronizes on the same gate. A gate no longer active for this
                // generation ends the call here, after pendingRestore has already been cleared.
                synchronized (gate) {
                    if (!gate.isActiveFor(generation)) {
                        return j7.m_2.a;
                    }
                    gate.generation += 1L;
                    gate.active = false;
                    gate.cancelled = true;
                }
                Log.d("NovaLinkFallback", new StringBuilder().append("fallback exhausted reason=both_protocols proto=").append(targetProtocol).append(" excluded=").append(visited).toString());
                vpnRepository.discardNetworkMemory("fallback_exhausted");
                // Exhaustion clears the notice and sets fallbackEngaged, leaving excludedNodes as
                // it was.
                fallbackState.setValue(null);
                fallbackEngaged.setValue(Boolean.TRUE);
                return j7.m_2.a;
            }
            ConnectionTarget connectionTarget = VpnUtils.toServerEntry(next, ServerSelectionMode.AUTO);
            // A node that cannot become a target ends the call before visited is stored, so this
            // pick is not remembered.
            if (connectionTarget == null) {
                Log.d("NovaLinkFallback", new StringBuilder().append("fallback skip reason=y_not_targetable id=").append(next.getId()).toString());
                return j7.m_2.a;
            }
            excludedNodes.setValue(visited);
            String deadServerName = currentTarget.serverName;
            String deadCountry = currentTarget.countryCode;
            String newServerName = connectionTarget.serverName;
            String newCountry = connectionTarget.countryCode;
            HostScope newAddress = VpnUtils.serverConfigAddress(connectionTarget);
            // Protocol names go into the notice only for a cross-protocol pick; a same-protocol
            // pick passes null for both.
            String fromProtocol = crossProtocol ? targetProtocol : null;
            String toProtocol = crossProtocol ? connectionTarget.protocol : null;
            fallbackState.setValue(new FallbackNotice(deadServerName, deadCountry, newServerName, newCountry, newAddress, ConnectionStage.TRYING_NODE, crossProtocol, fromProtocol, toProtocol));
            Log.d("NovaLinkFallback", new StringBuilder().append("fallback engage dead=").append(currentTarget.serverId).append(" -> y=").append(connectionTarget.serverId).append(" visited=").append((Set) excludedNodes.getValue()).toString());
            // Checked again after the notice is published, so a request superseded or a stop
            // requested in the meantime leaves the notice set but starts no connection.
            if (!vpnRepository.isPendingCurrent(request) || vpnRepository.stopIntentStore.isStopRequested()) {
                return j7.m_2.a;
            }
            vpnRepository.pendingRestore = null;
            // pendingRestore is cleared first. Then a CoroutineTask for the new target and this
            // request is launched through j8.w_2.x, given m0.h(vpnRepository).
            j8.w_2.x(m0.h(vpnRepository), null, null, new CoroutineTask(vpnRepository, connectionTarget, request, null, 25), 3);
        }
        return j7.m_2.a;
    }
}

/*
 * Android view model behind the server list. The constructor turns repository data into shared
 * flows on the view model scope: cached servers, the selection mode and the selected route.
 * ServerNodeSuspendLambda combines these with the protocol index and
 * NetworkDefaults.retryDispatcher into the UI state. The load state and the refresh and
 * auto-select flags are each kept as a mutable m8.c1_2 plus an m8.l0 wrapper that a getter
 * returns. The latest background jobs are held in loadJob and refreshJob, and both get f(null)
 * before new probes start and in onCleared. pickServerForMode and selectServer decide which server
 * a mode resolves to.
 */
package app.auth;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import app.auth4.ListUtils;
import app.auth4.NetworkDefaults;
import app.cache.ServerSelectionMode;
import app.text.StringFormat;
import app.text.StringUtils;
import app.util.ComparisonUtil;
import app.vpn.jobs.VpnSuspendTask;
import app.vpn.util.VpnUtils;
import com.example.commercial_vpn.servers.ServerNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ServersViewModel extends AndroidViewModel {
    /**
     * Holds the value j8.w_2.x returned for the latest MetricsPollCoroutine started by
     * launchProbesFor. It stays null until a list first needs probing.
     */
    public j8.l1_2 loadJob;
    public String pendingQuery;
    public j8.l1_2 refreshJob;
    public final ServerRepository repository;
    public final m8.l0 serversFlow;
    public final m8.l0 uiStateFlow;
    public final m8.l0 loadState;
    public final m8.l0 protocolIndexFlow;
    public final m8.l0 autoSelect;
    public final m8.l0 refreshing;
    /**
     * Four increasing delays in milliseconds, from 1000 to 8000. A second list holds three
     * timeouts that double from 2000 to 8000.
     */
    public final List<Long> retryDelaysMs;
    /**
     * A ProbeTask built in the constructor. selectServer calls it on every choice and casts the
     * result to an optional String that it filters by.
     */
    public final Function0 serverFetcher;
    public final List timeoutsMs;
    public j7.g lastRequest;
    public final m8.c1_2 mutableLoadState;
    public final m8.l0 routesFlow;
    public final m8.c1_2 mutableRefreshing;
    public final m8.l0 selectedRouteFlow;
    public final m8.c1_2 mutableAutoSelect;
    public final m8.c1_2 mutableProtocolIndex;
    /**
     * selectServer uses this object in two ways. It passes it to a4.e_2.C to build the candidates,
     * and it invokes its e field as a two-argument function of server id and the fetched string.
     */
    public final a4.e_2 serverFilter;

    public ServersViewModel(final Application application) {
        super(application);
        final ServerRepository repository = ServiceLocator.INSTANCE.getRepository(application);
        final ProbeTask probeTask = new ProbeTask(application, 0);
        this.repository = repository;
        this.serverFetcher = probeTask;
        this.serverFilter = new a4.e_2(1);
        this.retryDelaysMs = ListUtils.listOf(new Long[] { 1000L, 2500L, 5000L, 8000L });
        this.timeoutsMs = ListUtils.listOf(new Long[] { 2000L, 4000L, 8000L });
        final m8.c1_2 mutableRefreshing = m8.q0_2.c(false);
        this.mutableRefreshing = mutableRefreshing;
        this.refreshing = new m8.l0(mutableRefreshing);
        this.serversFlow = m8.q0_2.p(this.repository.cachedServersView, androidx.lifecycle.m0.h(this), m8.t0_2.a, k7.p_2.d);
        // routesFlow and selectedRouteFlow both come from the repository's settingsFlow through
        // SettingsFlowMapper. Mode 1 is paired with ServerSelectionMode.AUTO, and mode 0 with a
        // route whose id and protocol are both null.
        this.routesFlow = m8.q0_2.p(m8.q0_2.k(new SettingsFlowMapper(this.repository.bundleSource.settingsFlow, 1)), androidx.lifecycle.m0.h(this), m8.t0_2.a, ServerSelectionMode.AUTO);
        this.selectedRouteFlow = m8.q0_2.p(m8.q0_2.k(new SettingsFlowMapper(this.repository.bundleSource.settingsFlow, 0)), androidx.lifecycle.m0.h(this), m8.t0_2.a, new SelectedServerRoute(null, null));
        m8.q0_2.p(new ServerStateFlow(this.selectedRouteFlow, 0), androidx.lifecycle.m0.h(this), m8.t0_2.a, null);
        m8.q0_2.p(new ServerStateFlow(this.selectedRouteFlow, 1), androidx.lifecycle.m0.h(this), m8.t0_2.a, null);
        final m8.c1_2 c = m8.q0_2.c(1);
        this.mutableProtocolIndex = c;
        this.protocolIndexFlow = new m8.l0(c);
        final ServerNodeSuspendLambda combiner = new ServerNodeSuspendLambda(this, null);
        final Flow[] flows = { this.serversFlow, this.routesFlow, this.selectedRouteFlow, this.protocolIndexFlow, NetworkDefaults.retryDispatcher };
        // The four selection flows and NetworkDefaults.retryDispatcher go to m8.g0_2 together with
        // ServerNodeSuspendLambda. The result is the flow that getUiState returns.
        this.uiStateFlow = m8.q0_2.p(new m8.g0_2(flows, combiner), androidx.lifecycle.m0.h(this), m8.t0_2.a, null);
        // Built from LoadState.INSTANCE, which describeState reports as "loading".
        final m8.c1_2 mutableLoadState = m8.q0_2.c(LoadState.INSTANCE);
        this.mutableLoadState = mutableLoadState;
        this.loadState = new m8.l0(mutableLoadState);
        final m8.c1_2 mutableAutoSelect = m8.q0_2.c(false);
        this.mutableAutoSelect = mutableAutoSelect;
        this.autoSelect = new m8.l0(mutableAutoSelect);
        // Passes VpnServiceCoroutine kind 0 to j8.w_2.x on the view model scope. It is the last
        // constructor step, so every flow field it reads through the getters is already assigned.
        j8.w_2.x(androidx.lifecycle.m0.h(this), null, null, new VpnServiceCoroutine(this, null, 0), 3);
    }

    /**
     * The mode's ordinal picks the rule. Ordinal 0 hands the choice to selectServer with the
     * protocol index. Ordinal 1 returns the first node in list order whose id equals selectedId
     * and, when a protocol is given, whose VpnUtils.protocolOf value also matches; it returns null
     * when nothing matches. Any other ordinal calls androidx.lifecycle.h0_2.b() and returns null.
     */
    public static final ServerNode pickServerForMode(final ServersViewModel serversViewModel, final List list, final ServerSelectionMode serverSelectionMode, final Integer selectedId, final String protocol, final int protocolIndex) {
        final int ordinal = serverSelectionMode.ordinal();
        if (ordinal == 0) {
            return serversViewModel.selectServer(protocolIndex, list);
        }
        if (ordinal == 1) {
            if (protocol == null) {
                final Iterator iterator = list.iterator();
                do {
                    if (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // When selectedId is null no node can match, so this mode returns null
                        // until a server has been picked.
                        if (selectedId != null && ((ServerNode)next).getId() == selectedId) {
                            return (ServerNode)next;
                        }
                        continue;
                    }
                    return null;
                } while (true);
            }
            else {
                final Iterator iterator2 = list.iterator();
                do {
                    if (iterator2.hasNext()) {
                        final Object next2 = iterator2.next();
                        final ServerNode serverNode = (ServerNode)next2;
                        // Both the id and the protocol must match. A node with the right id but a
                        // different protocol is skipped, and the search goes on.
                        if (((selectedId != null) && (serverNode.getId() == selectedId)) && Intrinsics.areEqual(VpnUtils.protocolOf(serverNode.getTransportType(), serverNode.getConfigFormat()), protocol)) {
                            return (ServerNode)next2;
                        }
                        continue;
                    }
                    else {
                        return null;
                    }
                } while (true);
            }
        }
        androidx.lifecycle.h0_2.b();
        return null;
    }

    /**
     * Calls f(null) on any previous load and refresh jobs before scanning the list. Only when some
     * node needs a latency probe does it start MetricsPollCoroutine and store the result as
     * loadJob. An empty list, or one where no node needs probing, leaves loadJob as it was.
     */
    public static final void launchProbesFor(final ServersViewModel serversViewModel, final List list) {
        final j8.e1_2 loadJob = serversViewModel.loadJob;
        if (loadJob != null) {
            loadJob.f(null);
        }
        final j8.e1_2 refreshJob = serversViewModel.refreshJob;
        if (refreshJob != null) {
            refreshJob.f(null);
        }
        if (!list.isEmpty()) {
            final Iterator iterator = list.iterator();
            do {
                if (iterator.hasNext()) {
                    continue;
                }
                else {
                    return;
                }
            } while (!needsLatencyProbe((ServerNode)iterator.next()));
            serversViewModel.loadJob = j8.w_2.x(androidx.lifecycle.m0.h(serversViewModel), null, null, new MetricsPollCoroutine(serversViewModel, null), 3);
        }
    }

    /** describeState for the untyped load state the Kotlin pollers read (loadState: RetryLoopCoroutine, MetricsPollCoroutine). */
    public static String describeState(final Object state) {
        // The cast throws ClassCastException for any object that is not a ServersUiState. A null
        // passes the cast and ends in the last branch of the typed overload.
        return describeState((ServersUiState) state);
    }

    /**
     * Builds a short text for a UI state: "loading", "available(count=N,mode=M)", "empty(mode=M)"
     * or "error(message=...)". With three available servers the count part reads count=3. Any
     * other state calls androidx.lifecycle.h0_2.b() and returns null.
     */
    public static String describeState(final ServersUiState serversUiState) {
        String obj = null;
        if (Intrinsics.areEqual(serversUiState, LoadState.INSTANCE)) {
            return "loading";
        }
        if (serversUiState instanceof AvailableServers) {
            obj = ("available(count=" + ((AvailableServers)serversUiState).servers.size() + ",mode=" + ((AvailableServers)serversUiState).mode + ")");
        }
        else if (serversUiState instanceof EmptyServers) {
            obj = ("empty(mode=" + ((EmptyServers)serversUiState).mode + ")");
        }
        else if (serversUiState instanceof ErrorResult) {
            obj = StringFormat.concat("error(message=", ((ErrorResult)serversUiState).message, ")");
        }
        else {
            androidx.lifecycle.h0_2.b();
        }
        return obj;
    }

    /**
     * True only for a connect-eligible node that lacks its latency or its quality score. An
     * ineligible node is never probed, and a node that has both values is skipped.
     */
    public static boolean needsLatencyProbe(final ServerNode serverNode) {
        return serverNode.isConnectEligible() && (serverNode.getLatencyMs() == null || serverNode.getQualityScore() == null);
    }

    /**
     * Only the exact text "viewmodel_init" maps to INITIAL_SERVERS_LOAD. After that, any reason
     * containing "retry", "manual" or "refresh" maps to MANUAL_SERVERS_REFRESH, and everything
     * else maps to SERVERS_REFRESH. For example, "pull_to_refresh" maps to MANUAL_SERVERS_REFRESH.
     * A null reason throws NullPointerException at the first comparison.
     */
    public static String mapRefreshReason(final String s) {
        String s2;
        if (s.equals("viewmodel_init")) {
            s2 = "INITIAL_SERVERS_LOAD";
        }
        else if (StringUtils.contains(s, "retry", false) || StringUtils.contains(s, "manual", false) || StringUtils.contains(s, "refresh", false)) {
            s2 = "MANUAL_SERVERS_REFRESH";
        }
        else {
            s2 = "SERVERS_REFRESH";
        }
        return s2;
    }

    // The list the error retry loop fetched, published as the current servers.
    public final void publishCache(final List servers) {
        // The value of bundleResets is read at the moment of the call and passed with the list.
        this.repository.publishCache(servers, this.repository.bundleResets.get());
    }

    public final m8.l0 getUiState() {
        return this.uiStateFlow;
    }

    public final m8.l0 getAutoSelect() {
        return this.autoSelect;
    }

    public final m8.l0 getProtocolIndex() {
        return this.protocolIndexFlow;
    }

    // The three selection flows under the names VpnServiceCoroutine kind 0 reads: the selection
    // mode (routes), the cached servers (servers) and the selected route.
    public final m8.l0 getRoutes() {
        return this.routesFlow;
    }

    public final m8.l0 getServers() {
        return this.serversFlow;
    }

    public final m8.l0 getSelectedRouteId() {
        return this.selectedRouteFlow;
    }

    public final m8.l0 getLoadState() {
        return this.loadState;
    }

    public final m8.l0 getRefreshing() {
        return this.refreshing;
    }

    @Override
    public final void onCleared() {
        // Releases the same pair of jobs that launchProbesFor clears, calling f(null) on each one
        // that is set.
        final j8.e1_2 loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.f(null);
        }
        final j8.e1_2 refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.f(null);
        }
    }

    public final void setAutoSelect(boolean booleanValue) {
        final Boolean b = booleanValue ? true : false;
        final m8.c1_2 mutableStateFlow = this.mutableAutoSelect;
        mutableStateFlow.getClass();
        // Writes the boxed flag through i with null as the first argument. This is the same
        // m8.c1_2 that getAutoSelect's flow wraps.
        mutableStateFlow.i(null, b);
    }

    // Prefers eligible servers the filter accepts, then any eligible server, then any candidate.
    public final ServerNode selectServer(final int n, final List list) {
        // A null result from the fetcher means no filtering, and in that case filtered is the
        // eligible list itself.
        final String s = (String) this.serverFetcher.invoke();
        final a4.e_2 filter = this.serverFilter;
        filter.getClass();
        list.getClass();
        final ArrayList candidates = a4.e_2.C(n, list);
        final ArrayList eligible = new ArrayList<>();
        final int size = candidates.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            final Object next = candidates.get(i);
            i++;
            if (((ServerNode) next).isConnectEligible()) {
                eligible.add(next);
            }
        }
        ArrayList filtered;
        if (s == null) {
            filtered = eligible;
        } else {
            filtered = new ArrayList<>();
            final int eligibleSize = eligible.size();
            while (index < eligibleSize) {
                final Object next = eligible.get(index);
                index++;
                final ServerNode serverNode = (ServerNode) next;
                // A node is kept only when the predicate returns false for its id and the fetched
                // string, so a true result drops that server.
                if (!(Boolean) ((Function2) filter.e).invoke(serverNode.getId(), s)) {
                    filtered.add(next);
                }
            }
        }
        // Each tier is chosen with ComparisonUtil.pickIndex and k7.k.u0. When a tier yields null,
        // the next one is tried: filtered, then eligible, then all candidates. For example, if
        // only B is eligible and the predicate drops B, the filtered tier has nothing, so the pick
        // comes from the eligible list [B].
        final ServerNode picked = (ServerNode) k7.k.u0(filtered, ComparisonUtil.pickIndex(filtered));
        if (picked == null) {
            final ServerNode fallback = (ServerNode) k7.k.u0(eligible, ComparisonUtil.pickIndex(eligible));
            if (fallback == null) {
                return (ServerNode) k7.k.u0(candidates, ComparisonUtil.pickIndex(candidates));
            }
            return fallback;
        }
        return picked;
    }

    public final void switchMode(final ServerSelectionMode serverSelectionMode) {
        serverSelectionMode.getClass();
        // Null-checks the mode, then hands VpnSuspendTask kind 3 with that mode to j8.w_2.x on the
        // view model scope. It returns without waiting for the task.
        j8.w_2.x(androidx.lifecycle.m0.h(this), null, null, new VpnSuspendTask(this, serverSelectionMode, null, 3), 3);
    }

}

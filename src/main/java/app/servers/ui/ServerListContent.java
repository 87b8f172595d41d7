package app.servers.ui;

import app.auth.ServersUiState;
import app.auth2.AuthSubmitContent;
import app.theme.PulseSpacing;

import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.VpnUiBlock;

import java.util.ArrayList;

/**
 * The servers list (the LazyColumn's content of ServersScreen), built from the values of the pass
 * that made it. With no server at all it shows the empty message with its refresh button. Else the
 * title (the recommended servers once every latency is known, else the automatic choice) and one
 * card per server: in the automatic mode a pick switches to the manual mode first (ServerRowContent
 * kind 1); in the manual mode the selected server is marked (kind 0), and a manual choice with no
 * server of the protocol shows its note. The servers of the other protocols follow, each with its
 * recommended-only line (ServerGroupHeader).
 */
public final class ServerListContent implements y7.c_2 {
    public final boolean autoMode;
    public final ServersUiState uiState;
    public final ArrayList sortedServers;
    public final ArrayList fallbackServers;
    public final y7.a_2 onRetry;
    public final boolean allLatencyKnown;
    public final boolean dark;
    public final ServerNode suggested;
    public final y7.c_2 detailsFormatter;
    public final y7.c_2 protocolFormatter;
    public final Integer selectedId;
    public final y7.c_2 availabilityFormatter;
    public final boolean enabled;
    public final y7.c_2 onServerSelected;
    public final String dash;
    public final y7.c_2 onModeSelected;
    public final PulseSpacing spacing;

    public ServerListContent(boolean autoMode, ServersUiState uiState, ArrayList sortedServers,
            ArrayList fallbackServers, y7.a_2 onRetry, boolean allLatencyKnown, boolean dark, ServerNode suggested,
            y7.c_2 detailsFormatter, y7.c_2 protocolFormatter, Integer selectedId, y7.c_2 availabilityFormatter,
            boolean enabled, y7.c_2 onServerSelected, String dash, y7.c_2 onModeSelected, PulseSpacing spacing) {
        this.autoMode = autoMode;
        this.uiState = uiState;
        this.sortedServers = sortedServers;
        this.fallbackServers = fallbackServers;
        this.onRetry = onRetry;
        this.allLatencyKnown = allLatencyKnown;
        this.dark = dark;
        this.suggested = suggested;
        this.detailsFormatter = detailsFormatter;
        this.protocolFormatter = protocolFormatter;
        this.selectedId = selectedId;
        this.availabilityFormatter = availabilityFormatter;
        this.enabled = enabled;
        this.onServerSelected = onServerSelected;
        this.dash = dash;
        this.onModeSelected = onModeSelected;
        this.spacing = spacing;
    }

    @Override
    public final Object j(Object obj) {
        z.e_2 lazyListScope = (z.e_2) obj;
        lazyListScope.getClass();
        if (sortedServers.isEmpty() && fallbackServers.isEmpty()) {
            z.e_2.a(lazyListScope, "servers_empty", new z0.a_2(-1120356839, new VpnUiBlock(6, onRetry), true), 6);
            return j7.m_2.a;
        }
        if (!sortedServers.isEmpty()) {
            z.e_2.a(lazyListScope, "servers_title", new z0.a_2(1514339018, new AuthSubmitContent(1, allLatencyKnown, dark), true), 6);
            // In the automatic mode a pick switches to the manual mode first and no card is marked.
            ServerRowContent rows = autoMode
                    ? new ServerRowContent(sortedServers, detailsFormatter, protocolFormatter, availabilityFormatter,
                            enabled, onModeSelected, onServerSelected)
                    : new ServerRowContent(sortedServers, detailsFormatter, protocolFormatter, selectedId,
                            availabilityFormatter, enabled, onServerSelected);
            lazyListScope.b(sortedServers.size(), null, null, new z0.a_2(-1645921482, rows, true));
        } else if (!autoMode) {
            z.e_2.a(lazyListScope, "servers_manual_empty", new z0.a_2(409181317, new VpnUiBlock(7, spacing), true), 6);
        }
        if (!fallbackServers.isEmpty()) {
            lazyListScope.b(fallbackServers.size(), null, null,
                    new z0.a_2(-360577916, new ServerGroupHeader(autoMode ? 0 : 1, fallbackServers), true));
        }
        return j7.m_2.a;
    }
}

/*
 * Click action that does nothing unless connect is set. When it is set, it first switches the
 * selection mode to MANUAL through onModeChange, then passes the server's address from
 * VpnUtils.serverNodeAddress to onResult.
 */
package app.servers.ui;

import app.cache.ServerSelectionMode;

import app.vpn.util.VpnUtils;

import com.example.commercial_vpn.servers.ServerNode;

public final class ConnectManualAction implements y7.a_2 {
    public final boolean connect;

    public final y7.c_2 onModeChange;

    public final y7.c_2 onResult;

    public final ServerNode server;

    public ConnectManualAction(boolean connect, y7.c_2 onModeChange, y7.c_2 onResult, ServerNode server) {
        this.connect = connect;
        this.onModeChange = onModeChange;
        this.onResult = onResult;
        this.server = server;
    }

    @Override
    public final Object a() {
        boolean z = this.connect;
        if (z) {
            onModeChange.j(ServerSelectionMode.MANUAL);
        }
        if (z) {
            onResult.j(VpnUtils.serverNodeAddress(server));
        }
        return j7.m_2.a;
    }
}

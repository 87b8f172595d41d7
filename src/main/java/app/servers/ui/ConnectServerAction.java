/*
 * Click action that passes the server's address, as computed by VpnUtils.serverNodeAddress, to
 * onConnect when connect is true and otherwise returns without effect; ServerRowContent remembers
 * one of these per row.
 */
package app.servers.ui;

import com.example.commercial_vpn.servers.ServerNode;

import app.vpn.util.VpnUtils;

public final class ConnectServerAction implements y7.a_2 {
    public final boolean connect;

    public final y7.c_2 onConnect;

    public final ServerNode server;

    public ConnectServerAction(boolean connect, y7.c_2 onConnect, ServerNode server) {
        this.connect = connect;
        this.onConnect = onConnect;
        this.server = server;
    }

    @Override
    public final Object a() {
        if (connect) {
            onConnect.j(VpnUtils.serverNodeAddress(server));
        }
        return j7.m_2.a;
    }
}

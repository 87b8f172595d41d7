package app.servers.ui;

import app.main.AppInfo;
import app.vpn.util.VpnUtils;

import com.example.commercial_vpn.servers.ServerNode;

/**
 * Keys the lists take from their items; kind picks the key. Kind 4 gives a server's protocol name
 * (the servers screen groups by it), kind 14 an app's package name (the split tunnel list's item
 * key).
 */
public final class ItemKey implements y7.c_2 {
    public final int kind;

    public ItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object item) {
        switch (this.kind) {
            case 4: {
                ServerNode node = (ServerNode) item;
                node.getClass();
                return VpnUtils.protocolOf(node.getTransportType(), node.getConfigFormat());
            }
            default: {
                AppInfo app = (AppInfo) item;
                app.getClass();
                return app.packageName;
            }
        }
    }
}

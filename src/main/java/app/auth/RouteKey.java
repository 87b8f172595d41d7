package app.auth;

/** VpnUtils' and FallbackNotice's name for a route's key: a HostScope. */
public final class RouteKey extends HostScope {
    public RouteKey(String protocol, int serverId) {
        super(protocol, serverId);
    }
}

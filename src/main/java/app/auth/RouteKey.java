package app.auth;

/** VpnUtils' and FallbackNotice's name for a route's key: a HostScope. */
public final class RouteKey extends HostScope {
    /** The normalized protocol, under the name HomeStateBuilder reads (null when the route names none). */
    public final String id;

    public RouteKey(String protocol, int serverId) {
        super(protocol, serverId);
        this.id = protocol;
    }
}

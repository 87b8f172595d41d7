package provisioning;

/**
 * A control-plane route: HTTP method and path, compared as a pair (AccountNetworkState.ALLOWED_ROUTES).
 */
public final class Endpoint {
    public final String method;
    public final String path;

    public Endpoint(String method, String path) {
        this.method = method;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Endpoint)) return false;
        Endpoint that = (Endpoint) other;
        return method.equals(that.method) && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return method.hashCode() * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "Endpoint(method=" + method + ", path=" + path + ")";
    }
}

/*
 * Immutable description of one route endpoint: node id, display name, location, protocol, host and
 * port. Equality covers all seven fields, and hashCode counts a null country or city as 0.
 */
package provisioning;

import app.worker.StringConcat;
import lang.Checks;

public final class ProvisionedRouteDescriptor {
    public final int nodeId;

    public final String displayName;

    public final String countryCode;

    public final String city;

    public final String protocol;

    public final String endpointHost;

    public final int endpointPort;

    public ProvisionedRouteDescriptor(int nodeId, String displayName, String countryCode, String city, String protocol, String endpointHost, int endpointPort) {
        // Display name, protocol and host are required and throw NullPointerException if null;
        // country code and city may be null.
        displayName.getClass();
        protocol.getClass();
        endpointHost.getClass();
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.countryCode = countryCode;
        this.city = city;
        this.protocol = protocol;
        this.endpointHost = endpointHost;
        this.endpointPort = endpointPort;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisionedRouteDescriptor)) {
            return false;
        }
        ProvisionedRouteDescriptor other = (ProvisionedRouteDescriptor) obj;
        // The integers are compared with ==, and every string field with Checks.same.
        if (this.nodeId == other.nodeId && Checks.same(this.displayName, other.displayName) && Checks.same(this.countryCode, other.countryCode) && Checks.same(this.city, other.city) && Checks.same(this.protocol, other.protocol) && Checks.same(this.endpointHost, other.endpointHost) && this.endpointPort == other.endpointPort) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in the node id and display name first; the running value is multiplied by 31
        // before each later field is added.
        int d = StringConcat.hashStep(Integer.hashCode(this.nodeId) * 31, 31, this.displayName);
        String country = this.countryCode;
        int cityHash = 0;
        int hashCode;
        // A null country or city contributes 0; for example, with both null, partial is d times 31
        // and the next step starts from partial times 31.
        if (country == null) {
            hashCode = 0;
        } else {
            hashCode = country.hashCode();
        }
        int partial = (d + hashCode) * 31;
        String cityName = this.city;
        if (cityName != null) {
            cityHash = cityName.hashCode();
        }
        // Protocol and host are folded in, then the port hash is added without a further multiply.
        return Integer.hashCode(this.endpointPort) + StringConcat.hashStep(StringConcat.hashStep((partial + cityHash) * 31, 31, this.protocol), 31, this.endpointHost);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProvisionedRouteDescriptor(nodeId=");
        sb.append(this.nodeId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", countryCode=");
        // appendPairs writes the country, separator, city and the protocol label in one call, in
        // field order.
        StringConcat.appendPairs(sb, this.countryCode, ", city=", this.city, ", protocol=");
        StringConcat.appendPairs(sb, this.protocol, ", endpointHost=", this.endpointHost, ", endpointPort=");
        sb.append(this.endpointPort);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value holding an IP address with its country and country name, any of which may be null;
 * equality compares all three, and HomeStateBuilder takes it from a pair with the link state.
 */
package app.vpn.monitor;

public final class ObservedIp {
    public final String ip;
    public final String country;
    public final String countryName;

    public ObservedIp(String ip, String country, String countryName) {
        this.ip = ip;
        this.country = country;
        this.countryName = countryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObservedIp)) {
            return false;
        }
        ObservedIp observedIp = (ObservedIp) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!z7.j_2.a(this.ip, observedIp.ip)) {
            return false;
        }
        if (!z7.j_2.a(this.country, observedIp.country)) {
            return false;
        }
        if (!z7.j_2.a(this.countryName, observedIp.countryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ip = this.ip;
        // Example: ip "a" with the other two null gives 97 * 31 = 3007, then 3007 * 31 = 93217,
        // plus 0; all three null gives 0.
        int hash = (ip == null ? 0 : ip.hashCode()) * 31;
        String country = this.country;
        int withCountry = (hash + (country == null ? 0 : country.hashCode())) * 31;
        String countryName = this.countryName;
        return withCountry + (countryName != null ? countryName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObservedIp(ip=");
        sb.append(this.ip);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(")");
        return sb.toString();
    }
}

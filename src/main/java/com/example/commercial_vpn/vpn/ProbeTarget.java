/*
 * Value type for a probe host. The port is fixed and not stored, so equality depends on host
 * alone.
 */
package com.example.commercial_vpn.vpn;

public final class ProbeTarget {
    public final String host;

    public ProbeTarget(java.lang.String host) {
        super();
        this.host = host;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ProbeTarget) {
            ProbeTarget probeTarget = (ProbeTarget) object;
            if (!this.host.equals(probeTarget.host)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * hashCode adds Integer.hashCode(80), which is 80, to host's hash times 31, e.g. a host
     * hashing to 1 gives 111.
     */
    @Override
    public final int hashCode() {
        // The port is always 80.
        return Integer.hashCode(80) + this.host.hashCode() * 31;
    }

    @Override
    public final java.lang.String toString() {
        return r0.t0_2.j("ProbeTarget(host=",
                this.host, ", port=80)");
    }
}

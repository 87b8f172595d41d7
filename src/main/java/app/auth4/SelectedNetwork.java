/*
 * Pairs an Android Network with the NetworkCapabilities read for it. describe turns the pair into
 * the text written in the control-plane socket logs, and equality and hashing cover both fields.
 */
package app.auth4;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class SelectedNetwork {
    public final Network network;
    public final NetworkCapabilities capabilities;

    public SelectedNetwork(Network network, NetworkCapabilities capabilities) {
        this.network = network;
        this.capabilities = capabilities;
    }

    /**
     * Produces a "WIFI", "CELLULAR", "ETHERNET" or "VPN" label for each of transports 1, 0, 3 and
     * 4 the network has, and null for each it lacks. These go through the k7 helpers with "[" and
     * "]" brackets. The text ends with whether capability 16 (validated) holds.
     */
    public final String describe() {
        return "id="
                + this.network
                + " transports="
                + k7.k.p0(
                        k7.j_2.r0(new String[]{
                                ((this.capabilities).hasTransport(1) ? "WIFI" : null),
                                (this.capabilities).hasTransport(0) ? "CELLULAR" : null,
                                (this.capabilities).hasTransport(3) ? "ETHERNET" : null,
                                (this.capabilities).hasTransport(4) ? "VPN" : null
                        }),
                        null,
                        "[",
                        "]",
                        null,
                        57
                )
                + " validated="
                + (this.capabilities).hasCapability(16);
    }

    @Override
    public final String toString() {
        return "SelectedNetwork(network=" + this.network + ", capabilities=" + this.capabilities + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, or hashCode and equals throw NullPointerException.
        return this.network.hashCode() * 31 + this.capabilities.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectedNetwork)) {
            return false;
        } else {
            SelectedNetwork that = (SelectedNetwork) other;
            if (!this.network.equals(that.network)) {
                return false;
            } else {
                return this.capabilities.equals(that.capabilities);
            }
        }
    }
}

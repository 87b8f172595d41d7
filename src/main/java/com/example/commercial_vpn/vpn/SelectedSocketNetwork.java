/*
 * Pairs an Android Network with its NetworkCapabilities, as the comparator and the remote dialer
 * use it, and renders a short description for diagnostics.
 */
package com.example.commercial_vpn.vpn;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class SelectedSocketNetwork {
    public final Network network;
    public final NetworkCapabilities capabilities;

    public SelectedSocketNetwork(Network network, NetworkCapabilities networkCapabilities) {
        super();
        this.network = network;
        this.capabilities = networkCapabilities;
    }

    public final java.lang.String describeNetwork() {
        // Transport constants 1, 0 and 3 are Wi-Fi, cellular and Ethernet; each absent transport
        // leaves a null slot in the three-element array passed to k7.j_2.r0.
        java.util.List list = k7.j_2.r0(new String[] {
                this.capabilities.hasTransport(1)
                        ? "WIFI"
                        : null,
                this.capabilities.hasTransport(0)
                        ? "CELLULAR"
                        : null,
                this.capabilities.hasTransport(3) ? "ETHERNET" : null});
        // The description is made of the network, the transport list passed to k7.k.p0 with "["
        // and "]", and whether capability 16, NET_CAPABILITY_VALIDATED, is present.
        return this.network + " transports=" + k7.k.p0(list, null, "[", "]", null, 57) + " validated="
                + this.capabilities.hasCapability(16);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SelectedSocketNetwork) {
            SelectedSocketNetwork selectedSocketNetwork = (SelectedSocketNetwork) object;
            // Equality needs both the network and the whole capabilities object to match, so the
            // same network with changed capabilities is a different value.
            if (!this.network.equals(selectedSocketNetwork.network)) {
                return false;
            }
            if (!this.capabilities.equals(selectedSocketNetwork.capabilities)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.capabilities.hashCode() + this.network.hashCode() * 31;
    }

    @Override
    public final java.lang.String toString() {
        return "SelectedSocketNetwork(network=" + this.network + ", capabilities="
                + this.capabilities + ")";
    }
}

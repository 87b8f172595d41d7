/*
 * A mutable collector for one peer's fields. build() turns it into an immutable AwgPeerConfig, or
 * into null when nothing was set. equals, hashCode and toString cover all six fields.
 */
package com.example.commercial_vpn.vpn;

import java.util.ArrayList;
import java.util.List;

public final class MutableAwgPeer {
    public final List allowedIps;
    public String publicKey;
    public AwgEndpoint endpoint;
    /**
     * Holds the keepalive exactly as written, while persistentKeepaliveSeconds holds the parsed
     * number. Only this raw form counts toward build()'s emptiness test.
     */
    public String persistentKeepaliveRaw;
    public Integer persistentKeepaliveSeconds;
    /**
     * Records only that a preshared key was present; no key value is kept.
     */
    public boolean preSharedKeyDeclared;

    public MutableAwgPeer() {
        this.allowedIps = new ArrayList();
        this.publicKey = null;
        this.endpoint = null;
        this.persistentKeepaliveRaw = null;
        this.persistentKeepaliveSeconds = null;
        this.preSharedKeyDeclared = false;
    }

    public final AwgPeerConfig build() {
        // Returns null when there is no public key, no allowed IP, no endpoint, no raw keepalive
        // and no preshared-key flag. A peer with only persistentKeepaliveSeconds set, and a null
        // raw value, therefore still builds to null.
        if (this.publicKey == null && this.allowedIps.isEmpty() && this.endpoint == null && this.persistentKeepaliveRaw == null && !this.preSharedKeyDeclared) {
            return null;
        }
        // A missing public key is replaced by an empty string, so a peer that has only allowed IPs
        // still builds.
        String str = this.publicKey;
        return new AwgPeerConfig(str == null ? "" : str, k7.k.H0(this.allowedIps), this.endpoint, this.persistentKeepaliveRaw, this.persistentKeepaliveSeconds, this.preSharedKeyDeclared);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableAwgPeer)) {
            return false;
        }
        MutableAwgPeer mutableAwgPeer = (MutableAwgPeer) obj;
        
        if (!z7.j_2.a(this.publicKey, mutableAwgPeer.publicKey)) return false;
        if (!z7.j_2.a(this.allowedIps, mutableAwgPeer.allowedIps)) return false;
        if (!z7.j_2.a(this.endpoint, mutableAwgPeer.endpoint)) return false;
        if (!z7.j_2.a(this.persistentKeepaliveRaw, mutableAwgPeer.persistentKeepaliveRaw)) return false;
        if (!z7.j_2.a(this.persistentKeepaliveSeconds, mutableAwgPeer.persistentKeepaliveSeconds)) return false;
        return this.preSharedKeyDeclared == mutableAwgPeer.preSharedKeyDeclared;
    }

    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, counting null fields as 0,
        // over the same fields that equals compares.
        int result = this.publicKey == null ? 0 : this.publicKey.hashCode();
        int res = (this.allowedIps.hashCode() + (result * 31)) * 31;
        int endpointHash = this.endpoint == null ? 0 : this.endpoint.hashCode();
        result = (res + endpointHash) * 31;
        int keepaliveHash = this.persistentKeepaliveRaw == null ? 0 : this.persistentKeepaliveRaw.hashCode();
        result = (result + keepaliveHash) * 31;
        int keepaliveSecondsHash = this.persistentKeepaliveSeconds != null ? this.persistentKeepaliveSeconds.hashCode() : 0;
        result = (result + keepaliveSecondsHash) * 31;
        return Boolean.hashCode(this.preSharedKeyDeclared) + result;
    }

    public final String toString() {
        return "MutableAwgPeer(publicKey=" + this.publicKey + ", allowedIps=" + this.allowedIps + ", endpoint=" + this.endpoint + ", persistentKeepaliveRaw=" + this.persistentKeepaliveRaw + ", persistentKeepaliveSeconds=" + this.persistentKeepaliveSeconds + ", preSharedKeyDeclared=" + this.preSharedKeyDeclared + ")";
    }
}

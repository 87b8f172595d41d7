/*
 * Immutable value describing one peer: a public key, a list of allowed IPs, an optional endpoint,
 * a keepalive both as raw text and as parsed seconds, and a flag saying whether a pre-shared key
 * was declared. equals, hashCode and toString cover all six fields in the same order.
 */
package com.example.commercial_vpn.vpn;

import java.util.List;

import internal.Intrinsics;

public final class AwgPeerConfig {
    public final List allowedIps;
    public final AwgEndpoint endpoint;
    /**
     * The raw keepalive text and the parsed seconds are kept separately and compared
     * independently, so both must match for equality.
     */
    public final String persistentKeepaliveRaw;
    public final Integer persistentKeepaliveSeconds;
    /**
     * Only the presence of a pre-shared key is recorded, never its value, so toString prints just
     * a boolean.
     */
    public final boolean preSharedKeyDeclared;
    public final String publicKey;

    public AwgPeerConfig(String publicKey, List allowedIps, AwgEndpoint endpoint, String persistentKeepaliveRaw, Integer persistentKeepaliveSeconds, boolean preSharedKeyDeclared) {
        this.publicKey = publicKey;
        this.allowedIps = allowedIps;
        this.endpoint = endpoint;
        this.persistentKeepaliveRaw = persistentKeepaliveRaw;
        this.persistentKeepaliveSeconds = persistentKeepaliveSeconds;
        this.preSharedKeyDeclared = preSharedKeyDeclared;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgPeerConfig)) {
            return false;
        }
        AwgPeerConfig awgPeerConfig = (AwgPeerConfig) obj;
        // publicKey and allowedIps are dereferenced directly and so must be non-null; endpoint,
        // raw keepalive and seconds are compared null-safely.
        if (!this.publicKey.equals(awgPeerConfig.publicKey) || !this.allowedIps.equals(awgPeerConfig.allowedIps) || !Intrinsics.areEqual(this.endpoint, awgPeerConfig.endpoint) || !Intrinsics.areEqual(this.persistentKeepaliveRaw, awgPeerConfig.persistentKeepaliveRaw) || !Intrinsics.areEqual(this.persistentKeepaliveSeconds, awgPeerConfig.persistentKeepaliveSeconds) || this.preSharedKeyDeclared != awgPeerConfig.preSharedKeyDeclared) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash folds publicKey, then allowedIps, endpoint, raw keepalive and seconds, then the
        // boolean, multiplying by 31 between steps and using 0 for any null.
        int hashCode = (this.allowedIps.hashCode() + (this.publicKey.hashCode() * 31)) * 31;
        AwgEndpoint peerEndpoint = this.endpoint;
        int i = 0;
        int hashCode2 = (hashCode + (peerEndpoint == null ? 0 : peerEndpoint.hashCode())) * 31;
        String str = this.persistentKeepaliveRaw;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.persistentKeepaliveSeconds;
        if (num != null) {
            i = num.hashCode();
        }
        return Boolean.hashCode(this.preSharedKeyDeclared) + ((hashCode3 + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AwgPeerConfig(publicKey=" + this.publicKey + ", allowedIps=" + this.allowedIps + ", endpoint=" + this.endpoint + ", persistentKeepaliveRaw=" + this.persistentKeepaliveRaw + ", persistentKeepaliveSeconds=" + this.persistentKeepaliveSeconds + ", preSharedKeyDeclared=" + this.preSharedKeyDeclared + ")";
    }
}

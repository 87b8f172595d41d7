/*
 * Immutable description of one Xray stream setting: network, security, server name, public key,
 * short id, fingerprint, ALPN list and spiderX. The six string fields are required while alpn and
 * spiderX may be null, and equality, hashing and text cover all eight fields.
 */
package com.example.commercial_vpn.vpn;

import app.worker.StringConcat;

import java.util.List;

public final class XrayRuntimeStream {
    public final String network;
    public final String security;
    public final String serverName;
    public final String publicKey;
    public final String shortId;
    public final String fingerprint;
    public final List<String> alpn;
    public final String spiderX;

    public XrayRuntimeStream(String network, String security, String serverName, String publicKey, String shortId, String fingerprint, List alpn, String spiderX) {
        // A null in any of the six required strings throws before any field is set.
        network.getClass();
        security.getClass();
        serverName.getClass();
        publicKey.getClass();
        shortId.getClass();
        fingerprint.getClass();
        this.network = network;
        this.security = security;
        this.serverName = serverName;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
        // The caller's list is kept as is, not copied, so later changes to it change equals and
        // hashCode.
        this.alpn = alpn;
        this.spiderX = spiderX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrayRuntimeStream)) {
            return false;
        }
        XrayRuntimeStream xrayRuntimeStream = (XrayRuntimeStream) obj;
        // Fields are compared in declaration order through z7.j_2.a, and the first mismatch
        // returns false.
        if (!z7.j_2.a(this.network, xrayRuntimeStream.network)) {
            return false;
        }
        if (!z7.j_2.a(this.security, xrayRuntimeStream.security)) {
            return false;
        }
        if (!z7.j_2.a(this.serverName, xrayRuntimeStream.serverName)) {
            return false;
        }
        if (!z7.j_2.a(this.publicKey, xrayRuntimeStream.publicKey)) {
            return false;
        }
        if (!z7.j_2.a(this.shortId, xrayRuntimeStream.shortId)) {
            return false;
        }
        if (!z7.j_2.a(this.fingerprint, xrayRuntimeStream.fingerprint)) {
            return false;
        }
        if (!z7.j_2.a(this.alpn, xrayRuntimeStream.alpn)) {
            return false;
        }
        if (!z7.j_2.a(this.spiderX, xrayRuntimeStream.spiderX)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The six required strings are folded through StringConcat.hashField, starting from the
        // network hash times 31; alpn and spiderX follow, with null counting as 0.
        int combined = StringConcat.hashField(StringConcat.hashField(StringConcat.hashField(StringConcat.hashField(StringConcat.hashField(this.network.hashCode() * 31, 31, this.security), 31, this.serverName), 31, this.publicKey), 31, this.shortId), 31, this.fingerprint);
        List list = this.alpn;
        // Example: with both nullable fields null, the result is combined * 31 + 0, so such
        // streams differ only through the six strings.
        int hashCode = (combined + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.spiderX;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("XrayRuntimeStream(network=", this.network, ", security=", this.security, ", serverName=");
        StringConcat.appendPair(builder, this.serverName, ", publicKey=", this.publicKey, ", shortId=");
        StringConcat.appendPair(builder, this.shortId, ", fingerprint=", this.fingerprint, ", alpn=");
        builder.append(this.alpn);
        builder.append(", spiderX=");
        // A null spiderX or alpn is printed as the text null by StringBuilder.append.
        builder.append(this.spiderX);
        builder.append(")");
        return builder.toString();
    }
}

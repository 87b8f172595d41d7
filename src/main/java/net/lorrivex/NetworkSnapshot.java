/*
 * Immutable value describing one network as the trace store records it: a transport label, the
 * platform network handle and an optional interface name. Equality covers all three fields.
 */
package net.lorrivex;

import common.HashHelper;

import z7.j_2;

/** The transport, handle and interface name of a network. */
public final class NetworkSnapshot {
    public final String transport;

    public final long handle;

    public final String interfaceName;

    public NetworkSnapshot(String transport, long handle, String interfaceName) {
        // Rejects a null transport up front, since hashCode relies on it. interfaceName may be
        // null.
        transport.getClass();
        this.transport = transport;
        this.handle = handle;
        this.interfaceName = interfaceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSnapshot)) {
            return false;
        }
        NetworkSnapshot networkSnapshot = (NetworkSnapshot) obj;
        if (!j_2.a(this.transport, networkSnapshot.transport)) {
            return false;
        }
        if (this.handle != networkSnapshot.handle) {
            return false;
        }
        return j_2.a(this.interfaceName, networkSnapshot.interfaceName);
    }

    @Override
    public final int hashCode() {
        // The transport hash times 31 is combined with the handle through
        // HashHelper.appendLongHash. The interface name's hash is then added, with 0 for null.
        int i = HashHelper.appendLongHash(this.transport.hashCode() * 31, 31, this.handle);
        String str = this.interfaceName;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkSnapshot(transport=");
        sb.append(this.transport);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", interfaceName=");
        sb.append(this.interfaceName);
        sb.append(")");
        return sb.toString();
    }
}

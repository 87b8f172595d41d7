/*
 * Holds the current BackendEntry in a volatile field, next to a listener collection that is either
 * a new CopyOnWriteArraySet or a supplied b6.g.
 */
package com.example.commercial_vpn.vpn;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigHolder {
    public volatile Object state;
    public final Object listeners;

    public ConfigHolder() {
        super();
        this.listeners = new CopyOnWriteArraySet<>();
    }

    public ConfigHolder(b6.g listenerSet) {
        super();
        this.listeners = listenerSet;
    }

    public Object getBackend() {
        // Reading state once into a local keeps the null check and the field read on the same
        // entry, even if state is replaced meanwhile.
        BackendEntry entry = (BackendEntry) this.state;
        return entry != null
                ? entry.backend
                : null;
    }

    public java.lang.String getRuntimeTicket() {
        BackendEntry entry = (BackendEntry) this.state;
        return entry != null
                ? entry.runtimeTicket
                : null;
    }
}

package app.tunnel;

import app.auth.LoadState;
import app.auth.ServersUiState;
import app.cache.ServerSelectionMode;

/**
 * Where the home screen's server choice stands when the primary action runs, read from the servers
 * list: auto selection, a server the user picked, the list loading or refreshing (nothing to
 * connect to yet), or a list that did not load (the last selection stays usable).
 */
public final class TunnelStateHolder {
    public final State state;

    public TunnelStateHolder(ServersUiState servers, boolean refreshing, ServerSelectionMode mode) {
        if (servers == null || servers instanceof LoadState) {
            this.state = State.LOADING;
        } else if (refreshing) {
            this.state = State.REFRESHING;
        } else if (!(servers instanceof app.auth.AvailableServers)) {
            this.state = State.UNAVAILABLE;
        } else {
            this.state = mode == ServerSelectionMode.MANUAL ? State.MANUAL : State.AUTO;
        }
    }

    /** The order is ConnectAction's: its branches go by these ordinals. */
    public enum State {
        AUTO,
        MANUAL,
        LOADING,
        REFRESHING,
        UNAVAILABLE
    }
}

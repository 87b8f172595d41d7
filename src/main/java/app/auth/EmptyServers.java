package app.auth;

import app.cache.ServerSelectionMode;

public final class EmptyServers implements ServersUiState {

    public final ServerSelectionMode mode;

    /**
     * mode must be non-null. Equality and hash depend only on mode, so instances with the same
     * mode compare equal.
     */
    public EmptyServers(ServerSelectionMode mode) {
        mode.getClass();
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyServers)) {
            return false;
        }
        return this.mode == ((EmptyServers) o).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "Empty(mode=" + this.mode + ")";
    }
}

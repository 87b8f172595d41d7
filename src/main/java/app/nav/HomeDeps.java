/*
 * Pairs the home screen's HomeUiState with its change-server callback, compared through z7.j_2.a
 * and hashed with the usual 31 multiplier.
 */
package app.nav;

import app.vpn.monitor.HomeUiState;

import y7.a_2;

public final class HomeDeps {
    public final HomeUiState homeUiState;
    public final a_2 onChangeServer;

    public HomeDeps(HomeUiState homeUiState, a_2 onChangeServer) {
        this.homeUiState = homeUiState;
        this.onChangeServer = onChangeServer;
    }

    /**
     * Compares homeUiState before onChangeServer and returns false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof HomeDeps) {
            HomeDeps that = (HomeDeps) other;
            if (
                !z7.j_2.a(
                    this.homeUiState,
                    that.homeUiState
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onChangeServer,
                    that.onChangeServer
                )
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * Unlike equals, this calls hashCode on both fields directly, so neither may be null when the
     * object is hashed; the result is 31 * state hash + callback hash.
     */
    public int hashCode() {
        int result = this.homeUiState.hashCode();
        result =
            31 * result +
            this.onChangeServer.hashCode();
        return result;
    }

    public String toString() {
        return (
            "HomeDeps(homeUiState=" +
            this.homeUiState +
            ", onChangeServer=" +
            this.onChangeServer +
            ")"
        );
    }
}

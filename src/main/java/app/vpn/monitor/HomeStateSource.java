/*
 * Supplier that reads connectionManager.uiState from the view model at each call: kind 0 returns
 * the whole VpnUiState, any other kind returns just its phase, so nothing is cached between calls.
 */
package app.vpn.monitor;

import app.vpn.connection.VpnUiState;

public final class HomeStateSource implements y7.a_2 {
    public final int kind;
    public final VpnStatusViewModel viewModel;

    public HomeStateSource(VpnStatusViewModel vpnStatusViewModel, int kind) {
        this.kind = kind;
        this.viewModel = vpnStatusViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (VpnUiState) this.viewModel.connectionManager.uiState.getValue();
            default:
                return ((VpnUiState) this.viewModel.connectionManager.uiState.getValue()).phase;
        }
    }
}

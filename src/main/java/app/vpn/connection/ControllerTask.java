package app.vpn.connection;

/**
 * Small callbacks on {@link VpnConnectionViewModel}, dispatched by {@code mode}: 0 publishes the
 * controller, 1 and 2 test the UI phase, any other value logs a scheduled dataplane retry.
 */
public final class ControllerTask implements y7.a_2 {
    public final VpnConnectionViewModel controller;
    public final int mode;

    public ControllerTask(VpnConnectionViewModel controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                VpnConnectionViewModel it = this.controller;
                // Replaces any controller published earlier, so the last call wins.
                ConnectionControllerHolder.controllerRef.set(it);
                return j7.m_2.a;
            case 1:
                // True while a connect is in flight, which includes a tunnel that is up but not
                // yet verified.
                return Boolean.valueOf(((VpnUiState) this.controller.uiState.getValue()).phase == ConnectionState.CONNECTING || ((VpnUiState) this.controller.uiState.getValue()).phase == ConnectionState.TUNNEL_UP_BUT_UNVERIFIED);
            case 2:
                return Boolean.valueOf(((VpnUiState) this.controller.uiState.getValue()).phase == ConnectionState.CONNECTED);
            default:
                this.controller.log("DATAPLANE_RETRY_SCHEDULED");
                return j7.m_2.a;
        }
    }
}

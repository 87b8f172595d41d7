package app.auth3;

public final class DeviceManagementViewModel extends androidx.lifecycle.t0_2 {
    public j8.l1_2 loadJob;
    public final n8.e_2 ioScope;
    public final m8.c1_2 _state;
    public final m8.l0 uiState;
    /** _state under the name ActivateAction writes the pending activation to. */
    public final m8.c1_2 state;
    /** The running activation (ActivateAction starts one only while none is active). */
    public j8.e1_2 activationJob;

    public DeviceManagementViewModel(n8.e_2 ioScope) {
        this.ioScope = ioScope;
        // Mask 7 starts the state with a null generation, busy false and no error.
        this._state = m8.q0_2.c(new DeviceManagementActivationState(null, null, 7));
        this.uiState = new m8.l0(this._state);
        this.state = this._state;
    }
}

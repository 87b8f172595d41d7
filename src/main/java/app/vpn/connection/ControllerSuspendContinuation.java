/*
 * Re-entry object for VpnConnectionViewModel.verifyEphemeralCallback. Its s method stores the
 * incoming value in accessInput, sets the sign bit of accessBits and calls verifyEphemeralCallback
 * with the controller and this object. accessResult and accessFlag give that method room for a
 * LinkState and a flag.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.LinkState;

public final class ControllerSuspendContinuation extends q7.c_2 {
    public Object accessInput;
    public LinkState accessResult;
    public boolean accessFlag;
    public final VpnConnectionViewModel controller;
    public int accessBits;

    public ControllerSuspendContinuation(VpnConnectionViewModel controller, q7.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object s(Object obj) {
        this.accessInput = obj;
        this.accessBits |= Integer.MIN_VALUE;
        return VpnConnectionViewModel.verifyEphemeralCallback(this.controller, this);
    }
}

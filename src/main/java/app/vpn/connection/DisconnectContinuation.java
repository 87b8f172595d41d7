/*
 * Re-entry object for VpnConnectionViewModel.prepareTunnelLease. Its s method keeps the incoming
 * value in disconnectResult, sets the sign bit of disconnectStateBits and calls
 * prepareTunnelLease(null, null, this). The suspended marker is returned unchanged, and any other
 * result is wrapped in j7.i_2.
 */
package app.vpn.connection;

public final class DisconnectContinuation extends q7.c_2 {
    public Object disconnectResult;
    public int disconnectStateBits;
    public final VpnConnectionViewModel disconnectController;

    public DisconnectContinuation(VpnConnectionViewModel disconnectController, q7.c_2 completion) {
        super(completion);
        this.disconnectController = disconnectController;
    }

    @Override
    public final Object s(Object obj) {
        this.disconnectResult = obj;
        this.disconnectStateBits |= Integer.MIN_VALUE;
        Object result = this.disconnectController.prepareTunnelLease(null, null, this);
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new j7.i_2(result);
    }
}

/*
 * Re-entry object for VpnConnectionViewModel.awaitVerifier. Its s method keeps the incoming value
 * in connectResult, sets the sign bit of connectStateBits and calls awaitVerifier(null, this). The
 * suspended marker is returned unchanged, and any other result is wrapped in j7.i_2.
 */
package app.vpn.connection;

public final class ConnectContinuation extends q7.c_2 {
    public Object connectResult;
    public int connectStateBits;
    public final VpnConnectionViewModel connectController;

    public ConnectContinuation(VpnConnectionViewModel connectController, q7.c_2 completion) {
        super(completion);
        this.connectController = connectController;
    }

    @Override
    public final Object s(Object obj) {
        this.connectResult = obj;
        this.connectStateBits |= Integer.MIN_VALUE;
        Object result = this.connectController.awaitVerifier(null, this);
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new j7.i_2(result);
    }
}

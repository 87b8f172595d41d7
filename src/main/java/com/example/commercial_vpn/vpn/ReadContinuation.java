/*
 * When s is called, it stores the value, sets the sign bit of flags and calls
 * DelegatingVpnTransport.readTransport with itself. COROUTINE_SUSPENDED is returned unchanged, and
 * any other result is wrapped in j7.i_2.
 */
package com.example.commercial_vpn.vpn;

public final class ReadContinuation extends q7.c_2 {
    public int flags;

    public Object result;

    public final DelegatingVpnTransport this$0;

    public ReadContinuation(DelegatingVpnTransport reconnectController, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = reconnectController;
    }

    @Override
    public final Object s(Object object) {
        Object object2;
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        if ((object = object2 = this.this$0.readTransport(this)) == p7.a_2.COROUTINE_SUSPENDED) return object;
        return new j7.i_2(object2);
    }
}

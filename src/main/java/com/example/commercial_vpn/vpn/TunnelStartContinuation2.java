/*
 * Holds what ConnectController.runControlPlanePreflight needs between suspensions: the delivered
 * result, the label bits, a connection target and a start time in milliseconds. On resume it
 * re-enters the preflight and passes itself.
 */
package com.example.commercial_vpn.vpn;

public final class TunnelStartContinuation2 extends q7.c_2 {

    public final ConnectController owner;
    public int labelBits;
    public Object result;

    public ConnectionTarget awgPeerState;
    public long startTimeMillis;

    public TunnelStartContinuation2(ConnectController resolver, q7.c_2 continuation) {
        super(continuation);
        this.owner = resolver;
    }

    // Resumes the suspended preflight call with the delivered result.
    @Override
    public final Object s(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runControlPlanePreflight(null, this);
    }
}

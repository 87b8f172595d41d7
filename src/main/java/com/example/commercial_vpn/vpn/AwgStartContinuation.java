/*
 * Holds what AwgSessionManager.createSession needs between suspensions: the delivered result, the
 * label bits and a session ticket. On resume it calls createSession again and passes itself.
 */
package com.example.commercial_vpn.vpn;

public final class AwgStartContinuation extends q7.c_2 {
    public final AwgSessionManager owner;
    public int labelBits;
    public Object result;
    public AwgSessionTicket awgRuntimeState;

    public AwgStartContinuation(AwgSessionManager owner, q7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Resumes the suspended createSession call with the delivered result.
    @Override
    public final Object s(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.createSession(null, this);
    }
}

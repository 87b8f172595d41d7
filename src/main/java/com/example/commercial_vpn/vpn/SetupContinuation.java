/*
 * When s is called, it stores the value, sets the sign bit of flags and calls
 * AwgSessionManager.getActiveSession with itself, returning that call's result unchanged.
 */
package com.example.commercial_vpn.vpn;

public final class SetupContinuation extends q7.c_2 {
    public int flags;

    public Object result;

    public final AwgSessionManager this$0;

    public SetupContinuation(AwgSessionManager awgSessionManager, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = awgSessionManager;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.getActiveSession(this);
    }
}

/*
 * Keeps the state of a suspended ConnectController.sendWithRetry call: device, session, latch,
 * target server, step and token. When s is called with a value, it re-enters sendWithRetry with
 * null arguments and itself.
 */
package com.example.commercial_vpn.vpn;

import app.auth4.LatchFlag;

public final class ConfigContinuation extends q7.c_2 {
    public String deviceId;

    public String sessionId;

    public LatchFlag latch;

    public ConnectionTarget server;

    public int flags;

    public Object result;

    public int step;

    public String token;

    public final ConnectController this$0;

    public ConfigContinuation(ConnectController connectConfigResolver, q7.c_2 continuation) {
        super(continuation);
        this.this$0 = connectConfigResolver;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.sendWithRetry(null, null, null, null, this);
    }
}

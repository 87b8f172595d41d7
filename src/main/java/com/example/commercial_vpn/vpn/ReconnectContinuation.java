/*
 * Resumable frame for DelegatingVpnTransport.applyConfig: on each resume, s saves the value, sets
 * the top bit of label and calls applyConfig(false, null, this) again.
 */
package com.example.commercial_vpn.vpn;

public final class ReconnectContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final DelegatingVpnTransport controller;

    public ReconnectContinuation(DelegatingVpnTransport reconnectController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = reconnectController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objApplyConfig = this.controller.applyConfig(false, null, this);
        // A suspension passes through, and a finished value is wrapped in j7.i_2.
        return objApplyConfig == p7.a_2.COROUTINE_SUSPENDED ? objApplyConfig : new j7.i_2(objApplyConfig);
    }
}

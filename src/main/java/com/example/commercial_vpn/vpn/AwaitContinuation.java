/*
 * Resumable frame that re-enters ConnectController.connectWithCapturedSession, passing two null
 * arguments and itself as the continuation, each time s receives a resumed value.
 */
package com.example.commercial_vpn.vpn;

public final class AwaitContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final ConnectController controller;

    public AwaitContinuation(ConnectController connectController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = connectController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objConnectWithCapturedSession = this.controller.connectWithCapturedSession(null, null, this);
        // A suspended marker is passed back unchanged, and any other result is wrapped in j7.i_2.
        return objConnectWithCapturedSession == p7.a_2.COROUTINE_SUSPENDED ? objConnectWithCapturedSession : new j7.i_2(objConnectWithCapturedSession);
    }
}

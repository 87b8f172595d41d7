/*
 * Resumable frame that re-enters ConnectController.connect, passing two null arguments and itself
 * as the continuation, whenever s delivers a resumed value.
 */
package com.example.commercial_vpn.vpn;

public final class ConnectContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final ConnectController controller;

    public ConnectContinuation(ConnectController connectController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = connectController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower 31 bits of label as they were.
        this.label |= 0x80000000;
        Object objConnect = this.controller.connect(null, null, this);
        return objConnect == p7.a_2.COROUTINE_SUSPENDED ? objConnect : new j7.i_2(objConnect);
    }
}

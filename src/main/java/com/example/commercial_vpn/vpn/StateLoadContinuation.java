/*
 * Resumable frame for AwgEngineController.awaitStartAck: s records the resumed value, sets the top
 * bit of label and calls awaitStartAck(this) again.
 */
package com.example.commercial_vpn.vpn;

public final class StateLoadContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final AwgEngineController controller;

    public StateLoadContinuation(AwgEngineController awgEngineController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = awgEngineController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objAwaitStartAck = this.controller.awaitStartAck(this);
        // The suspended marker passes through, and other results are wrapped in j7.i_2.
        return objAwaitStartAck == p7.a_2.COROUTINE_SUSPENDED ? objAwaitStartAck : new j7.i_2(objAwaitStartAck);
    }
}

/*
 * Resumable frame for PersistController.awaitStopResult: s saves the resumed value, sets the top
 * bit of label, then calls awaitStopResult(null, 0L, this) again.
 */
package com.example.commercial_vpn.vpn;

public final class SaveContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final PersistController controller;

    public SaveContinuation(PersistController persistController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = persistController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objAwaitStopResult = this.controller.awaitStopResult(null, 0L, this);
        // A suspension passes straight through, and any finished value is wrapped in j7.i_2.
        return objAwaitStopResult == p7.a_2.COROUTINE_SUSPENDED ? objAwaitStopResult : new j7.i_2(objAwaitStopResult);
    }
}

/*
 * Resumable frame for PersistController.startRuntime: s stores the resumed value, sets the top bit
 * of label, then re-enters startRuntime with two null arguments, 0L and itself.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

public final class PersistContinuation extends q7.c_2 {
    public Context context;
    public String key;
    public PendingStart peerState;
    public Object value;
    public long timeoutMs;
    public Object result;
    public int label;
    public final PersistController controller;

    public PersistContinuation(PersistController persistController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = persistController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object objStartRuntime = this.controller.startRuntime(null, null, 0L, this);
        // A suspended marker goes back untouched, and any other result is wrapped in j7.i_2.
        return objStartRuntime == p7.a_2.COROUTINE_SUSPENDED ? objStartRuntime : new j7.i_2(objStartRuntime);
    }
}

/*
 * Holds a label and a result for UpdateCheckWorker, then re-enters that worker's doWork, passing
 * itself.
 */
package com.example.commercial_vpn.updates;

public final class UpdateCheckContinuation extends q7.c_2 {

    public int label;
    public java.lang.Object result;
    public final UpdateCheckWorker worker;

    public UpdateCheckContinuation(UpdateCheckWorker updateCheckWorker, q7.c_2 continuation) {
        super(continuation);
        this.worker = updateCheckWorker;
    }

    @Override
    public final java.lang.Object s(java.lang.Object obj) {
        this.result = obj;
        // Sets bit 31, so label 1 becomes -2147483647; calling this again leaves the value
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

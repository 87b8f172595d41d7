/*
 * Resumable frame for ResumeController.readActiveSession: s stores the resumed value, sets the top
 * bit of label, and returns whatever readActiveSession(this) gives, unwrapped.
 */
package com.example.commercial_vpn.vpn;

public final class ResumeContinuation2 extends q7.c_2 {
    public Object result;
    public int label;
    public final ResumeController controller;

    public ResumeContinuation2(ResumeController resumeController, q7.c_2 continuationBase) {
        super(continuationBase);
        this.controller = resumeController;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.controller.readActiveSession(this);
    }
}

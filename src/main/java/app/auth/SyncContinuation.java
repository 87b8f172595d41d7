package app.auth;

import app.auth4.ListUtils;

public final class SyncContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public DispatchTask service;
    public DispatchLambda callback;

    public SyncContinuation(o7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the repository continuations, the result of dispatch is returned as it is, with
        // no wrapping.
        return ListUtils.dispatch(null, null, null, this);
    }
}

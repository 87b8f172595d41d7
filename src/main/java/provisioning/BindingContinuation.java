/*
 * Resumes RequestHolder.bind: s saves its argument, sets label's sign bit and re-enters bind with
 * three nulls and itself. Any outcome other than COROUTINE_SUSPENDED is wrapped in j7.i_2.
 */
package provisioning;

import requests.RequestHolder;

public final class BindingContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final RequestHolder owner;

    public BindingContinuation(RequestHolder owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.bind(null, null, null, this);
        return outcome == p7.a_2.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
    }
}

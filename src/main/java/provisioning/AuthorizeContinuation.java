/*
 * Resumes RequestHolder.authorize: s stores its argument, sets the sign bit of label (1 becomes
 * -2147483647) and re-enters authorize with itself. COROUTINE_SUSPENDED is returned as is; any
 * other outcome is wrapped in j7.i_2.
 */
package provisioning;

import requests.RequestHolder;

public final class AuthorizeContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final RequestHolder owner;

    public AuthorizeContinuation(RequestHolder owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.authorize(null, null, this);
        return outcome == p7.a_2.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
    }
}

/*
 * Resumes RequestHolder.renew: s saves its argument, sets label's sign bit and re-enters renew
 * with three nulls, false and itself. Any outcome except COROUTINE_SUSPENDED is wrapped in j7.i_2.
 * s reads none of the L$ or Z$ fields.
 */
package provisioning;

import com.example.commercial_vpn.vpn.ConnectionTarget;
import requests.RequestHolder;

public final class RenewContinuation extends q7.c_2 {
    public ConnectionTarget L$0;
    public String L$1;
    public String L$2;
    public ProvisioningProfile L$3;
    public z7.u_2 L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final RequestHolder owner;

    public RenewContinuation(RequestHolder owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.renew(null, null, null, false, this);
        return outcome == p7.a_2.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
    }
}

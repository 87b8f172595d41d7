/*
 * Resume frame for Provisioner.provision, with slots for an Android Context and request data;
 * invokeSuspend stores the resumed value and re-enters provision.
 */
package provisioning;

import android.content.Context;

public final class ContextRefreshContinuation extends q7.ContinuationImpl {

    public Context context;

    public Object result;

    public final Provisioner owner;

    public r8.a_2 requestData;

    public int label;

    public int resultLabel;

    public ContextRefreshContinuation(Provisioner owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into resultLabel, leaving label as it was; 2 becomes 0x80000002.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.provision(null, this);
    }
}

/*
 * Suspension state for the static AppUtils.checkPremiumStatus; it has no final owner, and its
 * ProvisioningLoader slot stays null until assigned.
 */
package provisioning;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.session.AppUtils;

public final class RouteCatalogContinuation2 extends ContinuationImpl {
    public Object input;
    public int label;
    public ProvisioningLoader owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static call with a null first argument, returning its result as is.
        return AppUtils.checkPremiumStatus(null, this);
    }

    public RouteCatalogContinuation2(Continuation completion) {
        super(completion);
    }
}

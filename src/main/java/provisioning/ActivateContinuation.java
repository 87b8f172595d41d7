/*
 * Suspension state for ProvisioningLoader.connectTunnel. It keeps the resumed value and the label,
 * and on resume calls connectTunnel again with itself, returning either the suspended marker or a
 * boxed final value.
 */
package provisioning;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivateContinuation extends ContinuationImpl {
    public final ProvisioningLoader activator;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        Object connectTunnel = this.activator.connectTunnel(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED means connectTunnel parked again, so the marker goes up untouched to
        // the calling coroutine machinery.
        if (connectTunnel == coroutineSingletons) {
            return connectTunnel;
        }
        // Boxes the finished value as a result.
        return new j7.i_2(connectTunnel);
    }

    public ActivateContinuation(ProvisioningLoader activator, ContinuationImpl completion) {
        super(completion);
        this.activator = activator;
    }
}

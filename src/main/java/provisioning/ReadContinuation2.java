/*
 * Suspension state for VectorDecayAnimation.collectThrottled, with public slots for a snapshot, a
 * flag, a j7.i_2 result, a value, a failure and a ScreenContext.
 */
package provisioning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import animation.VectorDecayAnimation;

public final class ReadContinuation2 extends ContinuationImpl {
    public final VectorDecayAnimation owner;
    public Object input;
    public int label;
    public ProvisioningAccountSnapshot snapshot;
    public boolean flag;
    public j7.i_2 result;
    public Object value;
    public Throwable failure;
    public ScreenContext step;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags a resumption so the owner continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectThrottled with a null first argument and returns its result unchanged,
        // including a suspended marker.
        return this.owner.collectThrottled(null, this);
    }

    public ReadContinuation2(VectorDecayAnimation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}

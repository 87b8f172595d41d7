// Stand-in for the cancellation handler a library's await installs (the name app.provisioning.CancelHandler; kind 3 cancels AppUtils.awaitResult's ProvisioningSource when the waiting coroutine is cancelled).
package app.provisioning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((ProvisioningSource) target).cancel();
        return Unit.INSTANCE;
    }
}

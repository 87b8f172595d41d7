/*
 * Resumption object for AwgEngineController.cleanupRuntime: s stores its argument in result, sets
 * label's high bit and re-enters cleanupRuntime with null, false and itself.
 */
package com.example.commercial_vpn.vpn;

public final class CleanupRuntimeContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final AwgEngineController owner;

    public CleanupRuntimeContinuation(AwgEngineController awgEngineController,
            q7.c_2 continuation) {
        super(continuation);
        this.owner = awgEngineController;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object =
                this.owner.cleanupRuntime(
                        null, false, this);
        // The suspended marker is returned as is, and other results come back wrapped in j7.i_2.
        return object == p7.a_2.COROUTINE_SUSPENDED ? object
                : new j7.i_2(object);
    }
}

package com.example.commercial_vpn.vpn;

/**
 * The frame a Kotlin caller hands a {@link SuspendCall}: when the call suspends and is resumed,
 * its result (or failure) goes on to the caller's continuation.
 */
public final class SuspendCallFrame extends continuations.ContinuationBase {
    public SuspendCallFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}

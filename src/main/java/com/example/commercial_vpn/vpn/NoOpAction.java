package com.example.commercial_vpn.vpn;

/**
 * Finishes at once: ignores the continuation and always returns j7.m_2.a.
 */
public final class NoOpAction implements SuspendCall {
    @Override
    public final Object invoke(continuations.ContinuationBase continuation) {
        return j7.m_2.a;
    }

    /** The suspend form of the same call: finishes at once with j7.m_2.a. */
    @Override
    public final Object call(kotlin.coroutines.Continuation completion) {
        return j7.m_2.a;
    }
}

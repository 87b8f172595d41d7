package com.example.commercial_vpn.vpn;

/**
 * Finishes at once: ignores the continuation and always returns j7.m_2.a.
 */
public final class NoOpAction implements SuspendCall {
    @Override
    public final Object invoke(continuations.ContinuationBase continuation) {
        return j7.m_2.a;
    }
}

package com.example.commercial_vpn.vpn;

/**
 * Close task that is dropped if a newer generation started after it was scheduled.
 */
public final class GenerationGuardedTask implements Runnable {
    public final ConnectionGuard guard;
    public final long generation;
    public final boolean closeFirst;
    public final EngineCheckTask primaryCloser;
    public final SessionToken token;
    public final EngineCheckTask closer;

    public GenerationGuardedTask(ConnectionGuard guard, long generation, boolean closeFirst, EngineCheckTask primaryCloser, SessionToken token, EngineCheckTask closer) {
        this.guard = guard;
        this.generation = generation;
        this.closeFirst = closeFirst;
        this.primaryCloser = primaryCloser;
        this.token = token;
        this.closer = closer;
    }

    @Override
    public final void run() {
        // only acts while no newer generation has started
        if (guard.generation.get() == generation) {
            boolean closeFirst = this.closeFirst;
            SessionToken token = this.token;
            // With closeFirst, primaryCloser runs before closer, both with the same token.
            if (closeFirst) {
                primaryCloser.close(token);
            }
            closer.close(token);
        }
    }
}

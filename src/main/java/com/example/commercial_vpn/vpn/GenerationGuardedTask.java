/*
 * Provides a deferred close step that acts only if the connection guard's generation still equals
 * the one captured at construction. A task queued for an older connection therefore does nothing
 * once a newer generation has started. When it acts it passes the session token to closer, after
 * passing it to primaryCloser when closeFirst is set.
 */
package com.example.commercial_vpn.vpn;

public final class GenerationGuardedTask implements Runnable {
    public final ConnectionGuard guard;
    public final long generation;
    /**
     * When true, primaryCloser receives the token before closer does.
     */
    public final boolean closeFirst;
    public final HostFallbackState primaryCloser;
    public final SessionToken token;
    public final HostFallbackState closer;

    public GenerationGuardedTask(ConnectionGuard guard, long generation, boolean closeFirst, HostFallbackState primaryCloser, SessionToken token, HostFallbackState closer) {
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
            if (closeFirst) {
                primaryCloser.j(token);
            }
            closer.j(token);
        }
    }
}

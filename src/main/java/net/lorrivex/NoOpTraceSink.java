package net.lorrivex;

/** A sink that discards every event. */
public final class NoOpTraceSink implements ConnectionTraceSink {
    /**
     * One shared instance is enough because the sink keeps no state.
     */
    public static final NoOpTraceSink NO_OP = new NoOpTraceSink();

    @Override
    public final void record(ConnectionTraceEvent connectionTraceEvent) {
    }
}

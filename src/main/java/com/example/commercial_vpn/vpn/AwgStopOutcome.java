package com.example.commercial_vpn.vpn;

/**
 * What the AWG half of the full stop reports (BoundaryActions' default kind): the STOP command it
 * issued, or a Failure when issuing it failed; an error from the stop itself; and whether the engine
 * was confirmed absent, in which case the caller broadcasts an absence notice instead of a stop.
 */
public final class AwgStopOutcome {
    public final Object command;
    public final Throwable error;
    public final boolean engineAbsent;

    public AwgStopOutcome(Object command, Throwable error, boolean engineAbsent) {
        this.command = command;
        this.error = error;
        this.engineAbsent = engineAbsent;
    }
}

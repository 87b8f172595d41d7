package net.lorrivex;

import org.json.JSONException;

/** Receives connection trace events. */
public interface ConnectionTraceSink {
    /**
     * Implementations that build JSON may throw while encoding the event.
     */
    void record(ConnectionTraceEvent event) throws JSONException;
}

package support;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets AwgEngineService queue at most one resume task at a time: running is set while one is
 * queued or running, and cleared when the executor refuses it.
 */
public final class StartGuard {
    public final int kind;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public StartGuard(int kind) {
        this.kind = kind;
    }
}

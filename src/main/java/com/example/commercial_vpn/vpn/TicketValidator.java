package com.example.commercial_vpn.vpn;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

/**
 * Shared static helpers that several classes call under this name.
 */
public final class TicketValidator {
    private TicketValidator() {
    }

    /** The context of both, the second's elements replacing the first's (CoroutineContext.plus). */
    public static CoroutineContext J(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Adds other to error's suppressed exceptions (kotlin's addSuppressed). */
    public static void addSuppressed(Throwable error, Throwable other) {
        Throwables.addSuppressed(error, other);
    }

    /** A Handler on the looper whose messages are not held back by sync barriers (Handler.createAsync). */
    public static Handler handlerFor(Looper looper) {
        return Handler.createAsync(looper);
    }
}

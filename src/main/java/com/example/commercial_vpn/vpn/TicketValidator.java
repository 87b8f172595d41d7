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

    // WorkManager's column converters under the names WorkSpecQuery calls (CoroutineHelpers has them).

    public static work.WorkState toWorkState(int value) {
        return CoroutineHelpers.intToState(value);
    }

    public static work.BackoffPolicy toBackoffPolicy(int value) {
        return CoroutineHelpers.intToBackoffPolicy(value);
    }

    public static work.OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return CoroutineHelpers.intToOutOfQuotaPolicy(value);
    }

    public static work.NetworkType toNetworkType(int value) {
        return CoroutineHelpers.intToNetworkType(value);
    }

    public static net.NetworkRequest toNetworkRequest(byte[] bytes) {
        return CoroutineHelpers.toNetworkRequest(bytes);
    }

    public static java.util.LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return CoroutineHelpers.byteArrayToSetOfTriggers(bytes);
    }
}

/*
 * The message gives the simple class names of both exceptions, fallback first; only the primary
 * exception is recorded as the cause.
 */
package app.auth4;

import app.worker.StringConcat;

import java.io.IOException;

public final class BothHostsUnreachableException extends IOException {
    public BothHostsUnreachableException(IOException fallback, IOException primary) {
        super(StringConcat.concat("both hosts unreachable (fallback=", fallback.getClass().getSimpleName(), ", primary=", primary.getClass().getSimpleName(), ")"), primary);
    }
}

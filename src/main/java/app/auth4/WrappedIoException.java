/*
 * IOException that reuses the wrapped exception's message and keeps it both as the cause and in a
 * field.
 */
package app.auth4;

import java.io.IOException;

public final class WrappedIoException extends IOException {

    public final IOException cause;

    public WrappedIoException(IOException cause) {
        super(cause.getMessage(), cause);

        this.cause = cause;
    }
}

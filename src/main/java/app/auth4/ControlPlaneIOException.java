/*
 * An IOException subtype that carries a message only, with no cause.
 */
package app.auth4;

import java.io.IOException;

public final class ControlPlaneIOException extends IOException {
    public ControlPlaneIOException(String message) {
        super(message);
    }
}

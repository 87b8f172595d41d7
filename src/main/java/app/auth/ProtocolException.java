package app.auth;

import java.io.IOException;

public final class ProtocolException extends IOException {

    public ProtocolException(long limitBytes) {
        // Example: a limit of 65536 gives "...exceeds the allowed 65536-byte envelope".
        super("Control-plane response exceeds the allowed " + limitBytes + "-byte envelope");
    }

    public ProtocolException() {
        super("Server-list response violates the bounded schema");
    }

    public ProtocolException(IndexOutOfBoundsException indexOutOfBounds) {
        // The IndexOutOfBoundsException is kept as the cause.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBounds);
    }
}

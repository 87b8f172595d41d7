/*
 * IOException meaning the session must be authenticated again, so any handler for I/O failures
 * also catches it.
 */
package app.auth3;

import java.io.IOException;

public final class ReauthenticationRequiredException extends IOException {
    public ReauthenticationRequiredException() {
        super("Session needs reauthentication");
    }
}

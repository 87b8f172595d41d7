/*
 * Maps a Throwable to a fixed taxonomy string by its type and checks the result against the
 * ERROR_KINDS set.
 */
package app.auth4;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

public abstract class ErrorClassifier {
    public static final Set<String> ERROR_KINDS = k7.j_2.y0(new String[]{"unknown", "timeout", "cancel", "tls", "io", "security", "invalid_input", "invalid_state", "unexpected"});

    public static String classify(Throwable error) {
        // Order matters: TimeoutCancellationException is a CancellationException, and
        // SocketTimeoutException and SSLException are IOExceptions, so each is tested before its
        // supertype; for example, an SSLHandshakeException yields tls, not io.
        String taxonomy = error instanceof kotlinx.coroutines.TimeoutCancellationException ? "timeout" : error instanceof SocketTimeoutException ? "timeout" : error instanceof CancellationException ? "cancel" : error instanceof SSLException ? "tls" : error instanceof IOException ? "io" : error instanceof SecurityException ? "security" : error instanceof IllegalArgumentException ? "invalid_input" : error instanceof IllegalStateException ? "invalid_state" : "unexpected";
        // Every value the chain above can produce is in ERROR_KINDS, so this branch returns.
        if (ERROR_KINDS.contains(taxonomy)) {
            return taxonomy;
        }
        androidx.lifecycle.h0_2.t("Check failed.");
        return null;
    }
}

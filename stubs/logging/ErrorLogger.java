// Stand-in for AmneziaWG's config error path (the readable name logging.ErrorLogger): raise is the BadConfigException
// throw of a config parse; an instance collects the errors of a backend ownership release.
package logging;

import java.util.ArrayList;
import java.util.List;

public final class ErrorLogger {
    public final List<Throwable> errors = new ArrayList<>();

    public static void raise(Throwable cause) {
        n9.BadConfigException e = new n9.BadConfigException(cause == null ? "Invalid peer config" : String.valueOf(cause.getMessage()));
        if (cause != null) {
            e.initCause(cause);
        }
        throw e;
    }
}

// Stand-in for the libXray log line formatter under the name app.logging.LogFormatter: a level and a message on one line.
package app.logging;

import java.nio.charset.StandardCharsets;

public final class LogFormatter {
    private LogFormatter() {
    }

    public static String format(String message, String level) {
        return level + ": " + message;
    }

    public static String format(byte[] message, String level) {
        return format(new String(message, StandardCharsets.UTF_8), level);
    }
}

// Stand-in for androidx.work.Logger (the name e5.w_2 the restored code uses; d is Logger.get, a is debug, e is info).
// Forwards to the real logger.
package e5;

import androidx.work.Logger;

public final class w_2 {
    private final Logger logger;
    /** the logcat logger's minimum level (WorkManager's default configuration: Log.INFO) */
    public final int a = android.util.Log.INFO;

    private w_2(Logger logger) {
        this.logger = logger;
    }

    public static w_2 d() {
        return new w_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }

    public void e(String tag, String message) {
        logger.info(tag, message);
    }
}

package host;

import android.content.Context;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * WorkManager's test build in place of the one androidx.startup initialises from the manifest at
 * start (before Application.onCreate), so the works the start enqueues run under the test driver.
 */
@Implements(className = "androidx.work.WorkManagerInitializer", isInAndroidSdk = false)
public class TestWorkManagerStart {
    @Implementation
    public WorkManager create(Context context) {
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        return WorkManager.getInstance(context);
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.work.WorkManager;
import host.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (job 1) as far as it is in the build: the manifest initialises WorkManager before the
 * app runs and names the launcher activity, which starts. (CommercialVpnApp and its periodic works
 * are not in the build yet; see the README.)
 */
@RunWith(AppRunner.class)
public class AppStartTest {
    @Test
    public void manifestInitialisesWorkManagerAndStartsTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(WorkManager.isInitialized());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.example.commercial_vpn.MainActivity", launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertTrue(!main.isFinishing());
    }
}

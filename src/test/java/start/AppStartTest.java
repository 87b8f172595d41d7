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
 * The start (job 1): the manifest initialises WorkManager and runs CommercialVpnApp, whose main
 * process schedules the periodic update check and provisioning refresh and asks the AWG process
 * for its status; the launcher activity starts.
 */
@RunWith(AppRunner.class)
public class AppStartTest {
    @Test
    public void manifestInitialisesWorkManagerAndStartsTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.example.commercial_vpn.CommercialVpnApp);
        assertTrue(WorkManager.isInitialized());
        WorkManager work = WorkManager.getInstance(app);
        for (String name : new String[] {"pulseflow_periodic_update_check", "pulseflow_periodic_provisioning_refresh"}) {
            java.util.List<androidx.work.WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
            assertEquals(1, infos.size());
            // Each waits for a connected network.
            assertEquals(name, androidx.work.NetworkType.CONNECTED, infos.get(0).getConstraints().getRequiredNetworkType());
        }
        assertTrue(org.robolectric.Shadows.shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.example.commercial_vpn.awg.ACTION_QUERY_STATUS".equals(i.getAction())));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.example.commercial_vpn.MainActivity", launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertTrue(!main.isFinishing());
    }
}

package app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.example.commercial_vpn.MainActivity;
import host.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The one-time notification permission prompt (SuspendTask case 1, job 28), as the main screen
 * starts it: asked on the first start, not on a later one, and never once granted.
 */
@RunWith(AppRunner.class)
public class NotificationPromptTest {
    static ShadowActivity.PermissionsRequest start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.MainLooperKt.awaitOnMainLooper("the main screen composed", () -> activity.composer != null);
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void asksOnceAndNotWhenGranted() {
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, start().requestedPermissions);
        assertNull(start());

        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pulseflow_app_updates", 0).edit().clear().commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(start());
    }
}

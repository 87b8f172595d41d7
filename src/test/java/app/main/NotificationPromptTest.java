package app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-time notification permission prompt (SuspendTask case 1, job 28): asked once, and never once granted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {
    final List<String> asked = new ArrayList<>();
    final d.f_2<String> launcher = new d.f_2<String>() {
        @Override
        public void launch(String input, ActivityOptionsCompat options) {
            asked.add(input);
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<String, ?> getContract() {
            return null;
        }
    };

    void prompt(Application app) {
        j8.w_2.B(EmptyCoroutineContext.INSTANCE, new SuspendTask(app, launcher, null, 1));
    }

    @Test
    public void asksOnceAndNotWhenGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        prompt(app);
        prompt(app);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), asked);

        app.getSharedPreferences("pulseflow_app_updates", 0).edit().clear().commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prompt(app);
        assertEquals(1, asked.size());
    }
}

// Stand-in for androidx.activity.result.ActivityResult (the name app.launch.LaunchResult the restored code uses; the real
// class is final): holds the real result.
package app.launch;

import androidx.activity.result.ActivityResult;

public final class LaunchResult {
    public final ActivityResult result;

    public LaunchResult(ActivityResult result) {
        this.result = result;
    }
}

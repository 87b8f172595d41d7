package app.vpn.connection;

import android.content.Context;

import com.example.commercial_vpn.vpn.TaskRemovalMarker;

/**
 * The user's standing stop as the connection controller reads it: the stop flag the task-removal
 * marker keeps in the no-backup directory, which blocks later starts until it is cleared.
 */
public final class StopIntentStore {
    public final Context context;

    public StopIntentStore(Context context) {
        this.context = context;
    }

    public final boolean isStopRequested() {
        return new TaskRemovalMarker(this.context.getApplicationContext().getNoBackupFilesDir()).readStopFlag();
    }
}

// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher (the name l5.a_2 the restored code uses; a is
// createStartForegroundIntent). Forwards to the real dispatcher.
package l5;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

public final class a_2 {
    private a_2() {
    }

    public static Intent a(Context context, m5.j_2 id, e5.n_2 info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, new WorkGenerationalId(id.a, id.b), info.info);
    }
}

// Stand-in for Room's DatabaseConfiguration (the readable name dbconfig.DatabaseContext): the context and journal mode a
// database opens with.
package dbconfig;

import android.content.Context;

public final class DatabaseContext {
    public final Context context;
    public final JournalMode journalMode;

    public DatabaseContext(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}

// Stand-in for Room's BaseRoomConnectionManager (the readable name database.DatabaseConnectionManager): the configuration,
// the configured/initializing flags, and the first-open configure step.
package database;

import app.sql.Database;
import dbconfig.DatabaseContext;
import dbconfig.JournalMode;
import emoji.StatementDelegate;
import sql.SqlUtils;

public class DatabaseConnectionManager {
    public final Object configuration;
    public final Object statementDelegate;
    public boolean configured;
    public boolean initializing;

    public DatabaseConnectionManager(DatabaseContext configuration, StatementDelegate statementDelegate) {
        this.configuration = configuration;
        this.statementDelegate = statementDelegate;
    }

    public static void configure(DatabaseConnectionManager manager, Database connection) {
        if (((DatabaseContext) manager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            SqlUtils.execute(connection, "PRAGMA journal_mode = WAL");
        }
        applyPragmas(connection);
        ((StatementDelegate) manager.statementDelegate).onOpen(connection);
        manager.configured = true;
    }

    public static void applyPragmas(Database connection) {
        SqlUtils.execute(connection, "PRAGMA busy_timeout = 3000");
    }
}

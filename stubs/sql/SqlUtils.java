// Stand-in for androidx.sqlite's SQLite.execSQL (the readable name sql.SqlUtils): runs one statement on a connection.
package sql;

import app.sql.Database;

public final class SqlUtils {
    private SqlUtils() {
    }

    public static void execute(Database connection, String sql) {
        try (app.sql.Statement statement = connection.prepare(sql)) {
            statement.step();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

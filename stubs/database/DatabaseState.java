// Stand-in for Room's RoomConnectionManager (the readable name database.DatabaseState the restored code uses): a database.DatabaseConnectionManager holding its connection pool.
package database;

public class DatabaseState extends DatabaseConnectionManager {
    /** The connection pool (a checks.ResourceHandle). */
    public Object resource;

    public DatabaseState(dbconfig.DatabaseContext configuration, emoji.StatementDelegate statementDelegate) {
        super(configuration, statementDelegate);
    }
}

/*
 * Describes one schema step from startVersion to endVersion and offers two migrate entry points.
 * The connection-based entry point forwards to the database-based one when it can.
 */
package app.migration;

/**
 * Base class for schema migrations. Subclasses override one of the migrate functions.
 */
public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * This base version always throws, so any subclass reached through this path must override it.
     */
    public void migrate(z4.b_2 database) {
        database.getClass();
        throw new j7.f_2("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate(x4.a_2 connection) {
        connection.getClass();
        // Only a connection of type s4.a_2 is forwarded, through its d field. Any other connection
        // type throws.
        if (!(connection instanceof s4.a_2)) {
            throw new j7.f_2("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((s4.a_2) connection).d);
    }
}

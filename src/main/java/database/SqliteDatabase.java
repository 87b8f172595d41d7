/*
 * Closeable database handle exposing its connection, its name and a write-ahead logging switch.
 */
package database;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    z4.b_2 getConnection();
    void setWriteAheadLoggingEnabled(boolean enabled);
    String getDatabaseName();
}

/*
 * Single-method contract that opens a SqliteDatabase from a DatabaseConfiguration.
 */
package database;

public interface DatabaseOpener {
    SqliteDatabase open(DatabaseConfiguration configuration);
}

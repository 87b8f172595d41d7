// Stand-in for Room's SQLiteDriver (the name app.sql.DatabaseOpener the restored code uses): opens a connection by file name.
package app.sql;

public interface DatabaseOpener {
    Database open(String fileName);
}

// Stand-in for Room's RoomDatabase.JournalMode (the readable name dbconfig.JournalMode).
package dbconfig;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}

// Stand-in for Room's ConnectionPool as RoomConnectionManager holds it (the readable name checks.ResourceHandle the restored code uses): closed when the database closes.
package checks;

public interface ResourceHandle {
    void close();
}

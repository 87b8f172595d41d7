// Stand-in for Room's RoomDatabase as its close() reads it (the readable name connection.ConnectionHolder the restored code uses): the coroutine scope, the connection manager, and shutdown (the invalidation tracker's stop).
package connection;

public abstract class ConnectionHolder {
    public scope.CoroutineScope scope;
    public database.DatabaseState manager;

    public abstract void shutdown();
}

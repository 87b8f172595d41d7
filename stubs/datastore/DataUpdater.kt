// Stand-in for DataStore's InitializerApi (the readable name datastore.DataUpdater the restored code uses): updateData during initialization.
package datastore

interface DataUpdater {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}

// Stand-in for DataStore's DataStoreImpl internals (the readable names datastore.PersistentStore and CachedData the restored
// code uses; AwgSessionCoroutine.writeBlock, builds only): coordinator() its InterProcessCoordinator (nextVersion =
// incrementAndGetVersion), cache its in-memory cache (update = tryUpdate: a newer version replaces the held data).
package datastore

import androidx.datastore.core.InterProcessCoordinator

class PersistentStore<T>(private val versions: InterProcessCoordinator) {
    val cache = InMemoryCache<T>()

    fun coordinator(): Coordinator = Coordinator(versions)

    class Coordinator(private val real: InterProcessCoordinator) {
        suspend fun nextVersion(): Int = real.incrementAndGetVersion()
    }

    class InMemoryCache<T> {
        @Volatile
        var current: CachedData<T>? = null

        fun update(data: CachedData<T>) {
            val held = current
            if (held == null || data.version > held.version) current = data
        }
    }
}

/** DataStore's Data: the value with its hash and version. */
class CachedData<T>(val hash: Int, val version: Int, val value: T)

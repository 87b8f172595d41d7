// Stand-in for DataStore<Preferences> under the name app.storage.DataStoreHolder (updateData and data as the adapter calls them).
package app.storage

import app.async.Flow
import app.support.ScopedState

interface DataStoreHolder {
    suspend fun updateData(transform: suspend (ScopedState) -> ScopedState): ScopedState

    fun data(): Flow<*>
}

// Stand-in for androidx.datastore.core.State (internal to DataStore) under the names app.datastore.* the restored code uses:
// DataStoreSuccess = Data (value), DataStoreError = ReadException (cause), DataStoreLoading = UnInitialized, DataStoreEmpty = Final.
package app.datastore

sealed class DataStoreState

class DataStoreSuccess<T>(val value: T) : DataStoreState()

class DataStoreError(val cause: Throwable) : DataStoreState()

object DataStoreLoading : DataStoreState()

class DataStoreEmpty(val cause: Throwable) : DataStoreState()

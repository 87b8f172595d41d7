package app.auth

import android.content.Context
import app.async.first
import app.json.JsonCodec
import app.support.PreferenceKey
import app.support.PreferencesStores
import com.example.commercial_vpn.servers.CachedServerList

class ServerListCache(context: Context) {
    private val serializer = JsonCodec()
    private val snapshotStore = PreferencesStores.create(DataStoreFileProvider(context, 4))

    suspend fun loadCachedServers(): CachedServerList? {
        // Reads one current snapshot and stops collecting, so later writes are not observed.
        val prefs = snapshotStore.data.first()
        // Returns null when no snapshot has been stored yet.
        val json = prefs[SERVER_LIST_SNAPSHOT_KEY] ?: return null
        // Malformed JSON or a type mismatch yields null rather than throwing to the caller.
        return runCatching { serializer.fromJson(CachedServerList::class.java, json) as CachedServerList }.getOrNull()
    }

    /** Replaces the snapshot with [snapshot] (read back by loadCachedServers). */
    suspend fun saveCachedServers(snapshot: CachedServerList) {
        val json = serializer.encode(snapshot)
        snapshotStore.updateData { prefs -> prefs.also { it[SERVER_LIST_SNAPSHOT_KEY] = json } }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: ServerListCache? = null

        private val SERVER_LIST_SNAPSHOT_KEY = PreferenceKey<String>("server_list_snapshot_json_v1")

        /** The same key, under the name SelectedServerWriter (its second variant) writes it. */
        @JvmField
        val snapshotKey: PreferenceKey<String> = SERVER_LIST_SNAPSHOT_KEY

    }
}

/** The store-file supplier: BoundaryActions, whose kind 4 is the server_list_cache file (SelectedServerStore's kind 3 its selection). */
typealias DataStoreFileProvider = BoundaryActions

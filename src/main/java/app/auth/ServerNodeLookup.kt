/*
 * Decodes the selected server's stored JSON from each Preferences value into a ServerNode and
 * passes it downstream.
 */
package app.auth

import app.async.CoroutineScopeHolder
import app.support.Preferences
import com.example.commercial_vpn.servers.ServerNode

class ServerNodeLookup(
    val downstream: CoroutineScopeHolder,
    val prefs: SelectedServerStore) : CoroutineScopeHolder {

    override suspend fun emit(value: Any?) {
        val json = (value as Preferences)[SelectedServerStore.snapshotKey]
        // A missing key and malformed JSON both emit null.
        val result = if (json == null) null
        else runCatching { prefs.jsonCodec.fromJson(ServerNode::class.java, json) as ServerNode }.getOrNull()
        downstream.emit(result)
    }
}

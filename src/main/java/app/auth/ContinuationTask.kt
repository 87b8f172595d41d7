/*
 * Compares the local token with the provisioning store's current token under a shared lock,
 * returning one of them or calling TokenParser.fail when they disagree.
 */
package app.auth

import app.auth3.DeviceManagementProvider
import app.cache.TokenStore
import kotlinx.coroutines.sync.withLock
import provisioning.ProvisioningStorageState as SignerSource
import provisioning.TokenParser

class ContinuationTask(private val source: TokenStore, private val action: SignerSource) {
    suspend operator fun invoke(): String? {
        // Holding this lock keeps both reads from interleaving with other holders of it.
        DeviceManagementProvider.lock.withLock {
            val self = source.getToken()
            val other = action.store.currentToken()
            // Without a local token, the provisioning token, possibly null, is checked by
            // requireValidKey and returned.
            if (self == null) {
                TokenParser.requireValidKey(other)
                return other
            }
            val token = TokenParser.parseToken(self)
            // A null provisioning token is accepted; otherwise it must equal the parsed local
            // token.
            if (other != null && token != other) TokenParser.fail()
            return token
        }
    }
}

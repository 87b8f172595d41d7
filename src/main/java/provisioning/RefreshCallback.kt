package provisioning

import app.cache.TokenStore

/**
 * The two account reads Provisioner hands out (it builds one with each argument order): as a
 * function, ProvisioningManager's deviceIdSource, the account binding ("pab") of the stored access
 * token, null while no token is stored; as an OwnerNameLookup, the key of the throttled online
 * check's flights, the account the gate holds, null without a session.
 */
class RefreshCallback(
    private val tokenStore: TokenStore,
    private val state: ProvisioningStorageState,
) : suspend () -> String?, OwnerNameLookup {

    constructor(state: ProvisioningStorageState, tokenStore: TokenStore) : this(tokenStore, state)

    override suspend fun invoke(): String? {
        val token = tokenStore.getToken() ?: return null
        // A token without a well-formed binding throws ProvisioningBindingException.
        return TokenParser.parseToken(token)
    }

    override suspend fun lookup(): ProvisioningAccountSnapshot? = state.accountGate.readStoredAccount()
}

package auth

import app.cache.TokenStore
import provisioning.ProvisioningStorageState
import provisioning.TokenParser

/**
 * The account binding provisioning works under: the "pab" claim of the stored access token (the
 * first commit's app.auth.ContinuationTask is the same step, which also cross-checks the binding
 * committed in the credential store; nothing builds it). As a function it
 * is the step ProvisioningManager runs once a fetched bundle was accepted: the stored session must
 * still carry a binding (a sign-out meanwhile leaves none), or the accepted bundle is reported as
 * a failure. Provisioner builds it with the storage state too, which it doesn't read.
 */
class ProvisioningCertificateStore(
    private val tokenStore: TokenStore,
    @Suppress("UNUSED_PARAMETER") state: ProvisioningStorageState,
) : suspend () -> Unit {

    /** Throws ProvisioningBindingException (MISSING_PAB for a token without the claim). */
    suspend fun accountBinding(): String = TokenParser.parseToken(tokenStore.getToken())

    override suspend fun invoke() {
        accountBinding()
    }
}

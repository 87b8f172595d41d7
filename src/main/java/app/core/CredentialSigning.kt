package app.core

import provisioning.AccountNetworkLease

/*
 * The published credentials under the names CredentialPublisher signs them by: the access credential is the lease
 * of GET /credential-publication and the refresh credential the refresh lease's, derived as
 * AccountNetworkState.restore derives them.
 */

fun signRequest(epoch: Long, accessToken: String, method: String, path: String): AccountNetworkLease =
    CredentialDeriver.lease(epoch, accessToken, method, path)

fun signToken(epoch: Long, refreshToken: String): AccountNetworkLease =
    CredentialDeriver.accessLease(epoch, refreshToken)

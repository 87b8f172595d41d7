package profiles

// vpn.tasks.VpnSuspendTask's names for the coalesced session refresh (kinds 6 to 8): AuthSessionManager
// and its results.

typealias ProfileFetcher = app.auth4.AuthSessionManager

/** A refresh that stored new tokens (ControlPlaneInterceptor's Success). */
typealias ProfileRequest = app.auth4.Success

/** What a refresh ended in. */
typealias ProfileResult = app.auth4.FlowResult

/** The key concurrent refreshes of one refresh token share. */
typealias ProfileKey = app.auth4.RefreshOperationKey

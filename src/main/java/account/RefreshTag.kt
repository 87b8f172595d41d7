package account

// The refresh request's tag: the account network lease RefreshRequest tags it with.
typealias RefreshTag = provisioning.AccountNetworkLease

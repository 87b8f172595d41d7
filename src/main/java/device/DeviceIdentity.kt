package device

// The installation's identity the refresh call sends: the token store's device id (TokenStore.deviceId) and its context.
typealias DeviceIdentity = app.cache.TokenStore

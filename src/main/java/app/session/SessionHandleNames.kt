package app.session

// RevokeDeviceAction names the device screen's read-only Compose State by this name (RefreshSuspendLambda's
// app.state.SessionHandle).
typealias SessionHandle = app.state.SessionHandle

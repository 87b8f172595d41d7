package app.state

// RefreshSuspendLambda names the device screen's Compose states by these names: a MutableState it
// sets (loading, the summary, the message, ...) and the read-only State it hands on.
typealias MutableLiveData<T> = r0.s0_2<T>
typealias SessionHandle = r0.c2_2<Any?>

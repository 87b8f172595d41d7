package runtime

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/** The runtime a resolution ends in (its protocol and why), as the runtime package names it. */
typealias ResolvedRuntime = com.example.commercial_vpn.vpn.ResolvedRuntime

/** Gives the runtime key (RuntimeKeys) the next resolution is for. */
fun interface RuntimeKeySource {
    fun currentKey(): String
}

/** One resolution in flight for [key]; callers that join it await [result]. */
class InFlightRequest(val key: String) {
    val result = CompletableDeferred<kotlin.Result<ResolvedRuntime>>()
}

/**
 * Resolves which runtime serves a key. At most one resolution runs per key at a time
 * (sharedResolveBlock): [inFlight] holds it under [mutex], and later callers for the same key
 * await its result.
 */
abstract class RuntimeResolver(val keySource: RuntimeKeySource) {
    val mutex = Mutex()

    var inFlight: InFlightRequest? = null

    abstract suspend fun resolve(label: String, key: String): kotlin.Result<ResolvedRuntime>
}

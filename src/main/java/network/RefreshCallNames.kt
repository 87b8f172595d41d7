package network

import app.auth4.AuthSessionManager
import app.auth4.FailedResult
import app.auth4.FlowResult
import app.auth4.RefreshFailureKind
import app.auth4.RefreshResponseMetadata
import app.auth4.RequestState
import app.auth4.SuccessResult
import app.auth4.TransientFailure
import common.BodyRead
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

// The refresh call's pieces under the names app.auth.session's refresh gives them: the results
// RefreshRequest returns, and AuthSessionManager's client, codec and bounded body reader.
typealias ApiFailure = FailedResult
typealias ApiSuccess = SuccessResult
typealias FailureKind = RefreshFailureKind
typealias BodyInfo = RefreshResponseMetadata

/** A refused refresh: its kind, and the code and body description when there was a response. */
fun ResponseFailure(kind: RefreshFailureKind, code: Int? = null, body: RefreshResponseMetadata? = null): TransientFailure =
    TransientFailure(kind, code, body)

object ApiClient {
    val json: t6.e_2 get() = AuthSessionManager.jsonCodec

    /** The refresh client, built once (the same slot RefreshRequest fills). */
    var client: OkHttpClient?
        get() = AuthSessionManager.httpClient
        set(value) {
            AuthSessionManager.httpClient = value
        }

    val lock: Any get() = AuthSessionManager.guard

    fun readBody(body: ResponseBody): BodyRead {
        val read = AuthSessionManager.readBoundedBody(body)
        return BodyRead(read.text as String?, read.info as RefreshResponseMetadata)
    }

    fun errorFrom(text: String, code: Int): FlowResult = AuthSessionManager.classifyHttpFailure(text, code)
}

object NetworkEvents {
    /** The control plane's event listener factory (RequestState's, which MultiRoleHolder also names). */
    @JvmField
    val listenerFactory: EventListener.Factory = RequestState.listenerFactory
}

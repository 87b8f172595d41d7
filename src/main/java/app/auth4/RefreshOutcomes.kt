package app.auth4

import com.example.commercial_vpn.auth.TokenOut
import provisioning.ProvisioningAccountSnapshot

// AuthSessionManager names the refresh results by the names the Kotlin side gave them; they are the
// classes the interceptors test for (FlowResult and AuthResult and their cases).
typealias RefreshOutcome = FlowResult
typealias RefreshSucceeded = Success
typealias RefreshFailed = TransientFailure
typealias AuthRejected = RefreshRejected
typealias RefreshRejectionKind = RefreshFailureKind
typealias HttpBodyInfo = RefreshResponseMetadata
typealias RefreshCallSucceeded = SuccessResult
typealias RefreshCallFailed = FailedResult

/** The session changed under the refresh: the shared SessionChangedResult the interceptor compares with. */
val SessionChanged: SessionChangedResult get() = SessionChangedResult.INSTANCE

val Success.accessTokenHash: String get() = target
val Success.runtime: ProvisioningAccountSnapshot? get() = response
val TransientFailure.bodyInfo: RefreshResponseMetadata? get() = response
val RefreshResponseMetadata.length: Int get() = bodyLength
val RefreshResponseMetadata.shape: BodyShape get() = bodyShape
val SuccessResult.tokenOut: TokenOut get() = token

/** The runtime's id, as the refresh key names it: the account epoch it was bound to. */
val ProvisioningAccountSnapshot.id: Long get() = epoch

/** A refresh failure with no response to describe, as the Kotlin side's default arguments built it. */
fun RefreshFailed(kind: RefreshFailureKind): TransientFailure = TransientFailure(kind, null, null)

package app.auth3

import com.example.commercial_vpn.auth.EmailAuthChallenge
import com.example.commercial_vpn.auth.EmailAuthStart
import provisioning.EpochBinding

/**
 * A started email challenge: the account binding it was started under, the start request, the
 * server's challenge (replaced by a checked resend) and whether the server offers device self-service.
 * The Java view model reads them as fields.
 */
class ChallengeState(
    @JvmField val sessionState: EpochBinding,
    @JvmField val start: EmailAuthStart,
    @JvmField var challenge: EmailAuthChallenge,
    @JvmField val flag: Boolean,
) : EmailVerification {
    /** The request id of a resend not yet accepted; reused until one succeeds. */
    @JvmField
    var resendRequestId: String? = null
}

/** The started email challenge under the name RepositoryCallContinuation keeps it: ChallengeState. */
interface EmailVerification

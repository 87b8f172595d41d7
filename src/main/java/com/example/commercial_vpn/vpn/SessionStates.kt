package com.example.commercial_vpn.vpn

/** What reading the stored AWG session anchor gives: the session, an unreadable anchor, or none. */
typealias CacheState = EmptyMarker
typealias ActiveSession = PresentSession
typealias UnavailableSession = UnreadableResult

object NoSession : EmptyMarker {
    override fun toString(): String = "Missing"
}

// The session manager names the anchor id its transaction id and the account binding its runtime key.
val AwgActiveSession.transactionId: String? get() = anchorId
val AwgSessionTicket.transactionId: String get() = anchorId
val AwgSessionTicket.runtimeKey: String get() = accountBinding

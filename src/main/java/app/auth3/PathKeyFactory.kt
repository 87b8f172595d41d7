package app.auth3

/**
 * The type of SessionViewModel's pendingRequest: the identity (profile id, session present) the
 * session flow last observed (StateCollector kind 8 compares and replaces it).
 */
typealias PathKeyFactory = ObservedAuthIdentity

package app.auth3

/**
 * The type of SessionViewModel's pendingRequest. Nothing in the tree sets or reads that field
 * beyond its declaration, so the type has no members.
 */
interface PathKeyFactory

package app.model

/** What ProvisioningClient's kind 9 (BoundedRefreshBody) holds about its body; only printed. */
class RefreshMetadata

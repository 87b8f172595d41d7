package storage

// VpnSuspendTask's names for the settings it writes.

/** The split tunnel mode. */
typealias CatalogSettings = app.cache.AwgSettings

/** The server selection mode. */
typealias SelectedServer = app.cache.ServerSelectionMode

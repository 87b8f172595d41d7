package app.auth

// StateCollector's names for the servers screen states (ServersViewModel.describeState's subtypes).

/** What the servers screen shows. */
typealias ServerListState = ServersUiState

/** The first list is loading. */
typealias ServersLoading = LoadState

/** A failed load, kept on screen while the list stays empty. */
typealias IdleServers = ErrorResult

/** No servers for the selection mode. */
typealias ProbeConfig = EmptyServers

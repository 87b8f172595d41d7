package servers

import app.auth.LoadState

// VpnSuspendTask's names for the servers screen states (ServersViewModel.describeState's subtypes).

/** What the servers screen shows. */
typealias ServersState = app.auth.ServersUiState

/** A failed load with nothing cached. */
typealias ServersFailed = app.auth.ErrorResult

/** A load that found no servers, for the selection mode. */
typealias ServersEmpty = app.auth.EmptyServers

/** The first list is loading. */
val ServersLoading: LoadState get() = LoadState.INSTANCE

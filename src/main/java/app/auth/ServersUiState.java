package app.auth;

/**
 * What the servers screen shows: LoadState while loading, then AvailableServers, EmptyServers or
 * an ErrorResult.
 */
public interface ServersUiState {
}

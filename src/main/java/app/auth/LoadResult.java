package app.auth;

/**
 * A finished servers load that the screen shows as a state of its own (ErrorResult).
 */
public interface LoadResult extends ServersUiState {
}

package app.auth;

/**
 * The servers screen while the first list is loading.
 */
public final class LoadState implements ServersUiState {
    public static final LoadState INSTANCE = new LoadState();

    private LoadState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}

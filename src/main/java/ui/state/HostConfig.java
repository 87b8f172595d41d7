package ui.state;

/**
 * ParcelableState's empty state (EMPTY): a parent that saves no state hands this in, and it is
 * kept as a null super state.
 */
public final class HostConfig extends ParcelableState {
    public HostConfig() {
        super();
    }
}

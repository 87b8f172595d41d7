package provisioning;

/**
 * Reports each DirectorySyncStep a store write passes to the listener, when one is set.
 */
public final class StorageCheckpoints {
    public volatile y7.c_2 listener;

    public void reach(DirectorySyncStep checkpoint) {
        y7.c_2 current = listener;
        if (current != null) current.j(checkpoint);
    }
}

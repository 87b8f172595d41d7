package provisioning;

/**
 * Reports each StorageCheckpoint a store write passes to the listener, when one is set.
 */
public final class StorageCheckpoints {
    public volatile y7.c_2 listener;

    public void reach(StorageCheckpoint checkpoint) {
        y7.c_2 current = listener;
        if (current != null) current.j(checkpoint);
    }
}

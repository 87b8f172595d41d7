package provisioning;

/**
 * Points inside a store write where a crash leaves a distinct state on disk.
 */
public enum StorageCheckpoint {
    REJECTION_RENAMED_BEFORE_DIRECTORY_SYNC
}

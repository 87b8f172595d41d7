/*
 * Four renames that precede a directory sync: bundle, rejection, generation and provenance.
 */
package provisioning;

public enum DirectorySyncStep {
    BUNDLE_RENAMED_BEFORE_DIRECTORY_SYNC,
    REJECTION_RENAMED_BEFORE_DIRECTORY_SYNC,
    GENERATION_RENAMED_BEFORE_DIRECTORY_SYNC,
    PROVENANCE_RENAMED_BEFORE_DIRECTORY_SYNC,
}

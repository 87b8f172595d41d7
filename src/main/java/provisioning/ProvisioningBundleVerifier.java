/*
 * Decides whether the stored provisioning bundle may be used for an account. loadVerifiedBundle
 * parses the stored envelope, refuses one bound to another account or older than the recorded
 * generation high-water, and advances the high-water and provenance when a newer generation
 * appears. Every rejection reason except EXPIRED is latched through recordRejection, which sets
 * the store's latch in memory and then tries to write it durably as a synced temp file moved over
 * the rejection file.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisioningBundlePayload;

import app.ui.util.Closeables;
import lang.Checks;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class ProvisioningBundleVerifier {
    public final ProvisioningParser bundleStore;
    public final ProvisioningStore storage;
    /**
     * Guards each loadVerifiedBundle pass so its reads and the high-water writes that follow run
     * as one step per verifier; recordRejection is called with it held and then takes the store
     * lock inside it.
     */
    public final Object lock;

    public ProvisioningBundleVerifier(ProvisioningParser provisioningParser, ProvisioningStore provisioningStore) {
        this.bundleStore = provisioningParser;
        this.storage = provisioningStore;
        this.lock = new Object();
    }

    /**
     * Returns null when no envelope is stored and nothing forbids that; otherwise returns the
     * stored bundle with its evaluated validity, or throws ProvisioningBundleRejectedException.
     */
    public final VerifiedProvisioningBundle loadVerifiedBundle(String accountBinding) {
        VerifiedProvisioningBundle verified;
        synchronized (this.lock) {
            try {
                String envelope = this.storage.readEnvelope();
                if (envelope == null) {
                    // Clears leftover bundle state before deciding, so the clear happens even when
                    // the method then throws.
                    this.storage.clearBundleState();
                    Long highWater = this.storage.readGenerationHighWater(accountBinding);
                    ProvisioningFailureReason latched = this.storage.readSecurityRejection();
                    // A latched rejection wins over the rollback check, so the earlier reason is
                    // reported again.
                    if (latched != null) {
                        throw new ProvisioningBundleRejectedException(latched);
                    }
                    // A recorded generation without a stored bundle means the bundle was removed
                    if (highWater != null) {
                        throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                    }
                    verified = null;
                } else {
                    VerifiedProvisioningBundle stored = this.bundleStore.parse(envelope);
                    // A bundle bound to another account is refused before any high-water or
                    // provenance is read or written.
                    if (!Checks.same(stored.payload.getAccountBinding(), accountBinding)) {
                        throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ACCOUNT_MISMATCH);
                    }
                    Long highWater = this.storage.readGenerationHighWater(accountBinding);
                    boolean provenanceMatches = this.storage.matchesProvenance(accountBinding, stored.payload.getGeneration(), stored.rawEnvelope);
                    // Example: with high-water 7, generation 5 is a rollback, generation 7 passes
                    // only if the provenance matches, and generation 8 passes and becomes the new
                    // high-water.
                    if (highWater != null && stored.payload.getGeneration() < highWater) {
                        throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                    }
                    // Same generation with a different envelope is treated as a rollback too
                    if (highWater != null && stored.payload.getGeneration() == highWater.longValue() && !provenanceMatches) {
                        throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                    }
                    ProvisioningBundlePayload payload = stored.payload;
                    AccountPhase validity = this.bundleStore.evaluateStatus(payload, true);
                    String rawEnvelope = stored.rawEnvelope;
                    verified = new VerifiedProvisioningBundle(rawEnvelope, payload, validity);
                    // The high-water and provenance are written only when the generation advances.
                    // An equal generation keeps the existing records.
                    // The provenance goes first: a high-water raised without it would refuse this
                    // same bundle as a rollback on the next load.
                    if (highWater == null || payload.getGeneration() > highWater) {
                        if (!this.storage.writeProvenance(accountBinding, payload.getGeneration(), rawEnvelope)) {
                            // This is not a ProvisioningBundleRejectedException, so the handler below
                            // does not catch it and nothing is latched.
                            throw new IllegalStateException("Unable to persist provisioning bundle provenance");
                        }
                        if (!this.storage.writeGenerationHighWater(payload.getGeneration(), accountBinding)) {
                            throw new IllegalStateException("Unable to persist provisioning generation high-water");
                        }
                    }
                }
            } catch (ProvisioningBundleRejectedException e) {
                // Every reason but EXPIRED is passed to recordRejection and then rethrown
                // unchanged.
                ProvisioningFailureReason reason = e.reason;
                if (reason != ProvisioningFailureReason.EXPIRED) {
                    recordRejection(reason);
                    throw e;
                }
                // An EXPIRED rejection is not latched; if a rejection was latched before, that
                // reason is thrown in its place, otherwise EXPIRED itself.
                ProvisioningFailureReason latched = this.storage.readSecurityRejection();
                if (latched != null) {
                    throw new ProvisioningBundleRejectedException(latched);
                }
                throw e;
            }
        }
        return verified;
    }

    /**
     * Does nothing for EXPIRED. For any other reason the in-memory latch is set first and stays
     * set even when the disk write fails; each path that ends unpersisted calls
     * handleUnpersistedRejection once under the store lock and notifyUnpersistedRejection once
     * after releasing it.
     */
    public final void recordRejection(ProvisioningFailureReason provisioningFailureReason) {
        ProvisioningFailureReason expired = ProvisioningFailureReason.EXPIRED;
        if (provisioningFailureReason != expired) {
            ProvisioningStore store = this.storage;
            boolean persisted;
            synchronized (store.lock) {
                if (provisioningFailureReason == expired) {
                    throw new IllegalArgumentException("Expiry is rollout fallback, not a security rejection latch");
                }
                store.latchedRejection = provisioningFailureReason;
                persisted = false;
                // When storage is not ready, no file is attempted and the rejection stays in
                // memory only.
                if (!store.isStorageReady()) {
                    store.handleUnpersistedRejection();
                } else {
                    File temp;
                    try {
                        // The temp file is created in the store directory itself, so the later
                        // move stays within one directory; a creation failure counts as
                        // unpersisted.
                        temp = File.createTempFile(".security-rejection-", ".tmp", store.directory);
                    } catch (Throwable e) {
                        temp = null;
                    }
                    if (temp == null) {
                        store.handleUnpersistedRejection();
                    } else {
                        try {
                            // The file holds the enum name in ASCII; the byte copy is zeroed in
                            // the finally block whatever happens.
                            byte[] bytes = provisioningFailureReason.name().getBytes(StandardCharsets.US_ASCII);
                            try {
                                FileOutputStream stream = new FileOutputStream(temp);
                                try {
                                    stream.write(bytes);
                                    stream.flush();
                                    // Forces the bytes to disk so they are durable before the file
                                    // is renamed into place.
                                    stream.getFD().sync();
                                } catch (Throwable e) {
                                    Closeables.closeAfterFailure(stream, e);
                                    throw e;
                                }
                                stream.close();
                                // Syncs the directory so the temp file's entry is durable before
                                // it is moved.
                                ProvisioningStore.syncDirectory(store.directory);
                            } finally {
                                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                            }
                            ProvisioningStore.moveAtomically(temp, store.rejectionFile);
                            store.checkpoints.reach(DirectorySyncStep.REJECTION_RENAMED_BEFORE_DIRECTORY_SYNC);
                            // Syncs again so the rename itself is durable; the checkpoint just
                            // above marks the point between the rename and this sync.
                            ProvisioningStore.syncDirectory(store.directory);
                            // The rejection counts as persisted only if the target exists as a
                            // regular file after the move.
                            boolean renamed = store.rejectionFile.isFile();
                            if (renamed) {
                                try {
                                    // Deletes each file the store lists for this filter except the
                                    // temp file, which is deleted after the loop; an Error also
                                    // removes the temp file before propagating.
                                    for (File existing : (List<File>) store.listStoreFiles(new ProvisioningDispatch(3))) {
                                        if (!Checks.same(existing, temp)) {
                                            existing.delete();
                                        }
                                    }
                                } catch (Error e) {
                                    temp.delete();
                                    throw e;
                                }
                                temp.delete();
                            }
                            // An Exception from the write, the move or the cleanup loop skips this
                            // line, leaving persisted false.
                            persisted = renamed;
                        } catch (Exception e) {
                            // Write failures leave the rejection unpersisted and are handled below
                        }
                        if (!persisted) {
                            store.handleUnpersistedRejection();
                        }
                    }
                }
            }
            // Called outside the store lock, after the in-lock handling has run.
            if (!persisted) {
                store.notifyUnpersistedRejection();
            }
        }
    }
}

package provisioning;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountStateStore;
import kotlin.jvm.functions.Function1;

/**
 * Files of one installation's provisioning state under noBackup/provisioning: the accepted
 * envelope, the generation high-water per account binding, the provenance of the envelope that
 * set it, and the latched security rejection. Every write goes to a temp file in the same
 * directory, is synced and renamed over its target. All state changes hold lock.
 */
public final class ProvisioningStore implements NewSessionContinuation {
    public final File directory;
    public final File bundleFile;
    public final File highWaterFile;
    public final File provenanceFile;
    public final File rejectionFile;
    /** Runs, outside lock, when a security rejection could not be persisted. */
    public final functions.Supplier unpersistedRejectionHandler;
    public final Object lock = new Object();
    public final StorageCheckpoints checkpoints = new StorageCheckpoints();
    /** The rejection latched in this process; it holds even when persisting it failed. */
    public volatile ProvisioningFailureReason latchedRejection;
    /** Set when provenance could not be written; cleared only once every provenance file is gone. */
    public volatile boolean provenanceFault;
    /**
     * The account's credential activation in the same directory (the account gate's credential
     * store, which AccountActivator prepares and commits).
     */
    public final AccountStateStore storage;
    /** True while the stored credentials can't be used: during a commit, or while storage is unsettled. */
    public final m8.c1_2 credentialsUnavailable = new m8.c1_2(Boolean.FALSE);

    public ProvisioningStore(File directory, functions.Supplier unpersistedRejectionHandler) {
        this.directory = directory;
        this.bundleFile = new File(directory, "bundle.json");
        this.highWaterFile = new File(directory, "generation-high-water.json");
        this.provenanceFile = new File(directory, "bundle-provenance");
        this.rejectionFile = new File(directory, "security-rejection");
        this.unpersistedRejectionHandler = unpersistedRejectionHandler;
        this.storage = new AccountStateStore(directory, null, 6);
    }

    /** The account binding committed in the credential store, null while none is committed. */
    public String currentToken() {
        AccountStateRecord active = storage.readActiveState();
        return active == null ? null : active.accountBinding;
    }

    /** Renames source over target in one step. */
    public static void moveAtomically(File source, File target) throws IOException {
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Makes renames inside directory durable; a file system that can't sync a directory is skipped. */
    public static void syncDirectory(File directory) {
        try (FileChannel channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (IOException | RuntimeException ignored) {
            // Directories can't be opened for sync on every platform.
        }
    }

    /**
     * True while the credential store still holds inactive-state files (AccountStateStore.hasInactiveFiles): the
     * name AccountActivator's commit check and DispatchLambda kind 0 call it by.
     */
    public boolean markInactive() {
        return storage.hasInactiveFiles();
    }

    /**
     * AuthInterceptor's check: true while the credentials are being provisioned (credentialsUnavailable: a commit
     * in progress or storage unsettled), when a plain access lease must not go out.
     */
    public boolean isProvisioned() {
        return ((Boolean) credentialsUnavailable.getValue()).booleanValue();
    }

    public boolean isStorageReady() {
        return directory.isDirectory() || directory.mkdirs();
    }

    /** Files of the directory that the filter accepts (the temp-file patterns of ProvisioningDispatch). */
    public List<File> listMatching(Function1 filter) {
        List<File> matching = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) return matching;
        for (File file : files) {
            if (Boolean.TRUE.equals(filter.invoke(file))) matching.add(file);
        }
        return matching;
    }

    /**
     * Deletes the generation high-water and its temp files (the wipe of DispatchLambda's default
     * kind, between the envelope and the provenance it belongs to). True when none is left.
     */
    public boolean purge() {
        synchronized (lock) {
            boolean deleted = !highWaterFile.exists() || highWaterFile.delete() || !highWaterFile.exists();
            for (File temp : listMatching(new ProvisioningDispatch(5))) {
                if (!temp.delete() && temp.exists()) deleted = false;
            }
            return deleted;
        }
    }

    private List<File> listTemp(String prefix) {
        List<File> matching = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) return matching;
        for (File file : files) {
            if (file.getName().startsWith(prefix) && file.getName().endsWith(".tmp")) matching.add(file);
        }
        return matching;
    }

    public List<File> listStoreFiles(Function1 filter) {
        return listMatching(filter);
    }

    /** The stored envelope, or null when none is stored. */
    public String readEnvelope() {
        synchronized (lock) {
            return readText(bundleFile);
        }
    }

    public String getPreviousBundleId() {
        return readEnvelope();
    }

    /** Stores the accepted envelope; a failed write is an UncheckedIOException (ProvisioningTask's accept rethrows it). */
    public void storeBundleId(String rawEnvelope) {
        synchronized (lock) {
            try {
                if (!isStorageReady()) throw new IOException("Provisioning storage is not available");
                writeAtomically(bundleFile, "provisioning-", rawEnvelope);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** With no envelope stored, removes what an interrupted write left behind. */
    public void clearBundleState() {
        synchronized (lock) {
            for (File temp : listTemp("provisioning-")) temp.delete();
        }
    }

    public Long readGenerationHighWater(String accountBinding) {
        synchronized (lock) {
            return readHighWaters().get(accountBinding);
        }
    }

    public Long getStoredGeneration(String accountBinding) {
        return readGenerationHighWater(accountBinding);
    }

    public boolean writeGenerationHighWater(long generation, String accountBinding) {
        synchronized (lock) {
            try {
                if (!isStorageReady()) return false;
                Map<String, Long> highWaters = readHighWaters();
                highWaters.put(accountBinding, generation);
                StringBuilder json = new StringBuilder("{");
                for (Map.Entry<String, Long> entry : highWaters.entrySet()) {
                    if (json.length() > 1) json.append(',');
                    json.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
                }
                json.append('}');
                writeAtomically(highWaterFile, ".generation-high-water-", json.toString());
                return true;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
    }

    public boolean persistGeneration(long generation, String accountBinding) {
        return writeGenerationHighWater(generation, accountBinding);
    }

    /** True when the recorded provenance names this account, generation and envelope. */
    public boolean matchesProvenance(String accountBinding, long generation, String rawEnvelope) {
        synchronized (lock) {
            String recorded = readText(provenanceFile);
            return recorded != null && recorded.equals(provenanceLine(accountBinding, generation, rawEnvelope));
        }
    }

    public boolean isProvenanceMatch(String accountBinding, long generation, String rawEnvelope) {
        return matchesProvenance(accountBinding, generation, rawEnvelope);
    }

    public boolean writeProvenance(String accountBinding, long generation, String rawEnvelope) {
        synchronized (lock) {
            try {
                if (!isStorageReady()) return false;
                writeAtomically(provenanceFile, ".bundle-provenance-", provenanceLine(accountBinding, generation, rawEnvelope));
                return true;
            } catch (IOException | RuntimeException e) {
                provenanceFault = true;
                return false;
            }
        }
    }

    public boolean persistProvenance(String accountBinding, long generation, String rawEnvelope) {
        return writeProvenance(accountBinding, generation, rawEnvelope);
    }

    /** The latched rejection of this process, else the persisted one; unreadable content is MALFORMED. */
    public ProvisioningFailureReason readSecurityRejection() {
        synchronized (lock) {
            ProvisioningFailureReason latched = latchedRejection;
            if (latched != null) return latched;
            String stored = readText(rejectionFile);
            if (stored == null) return null;
            try {
                return ProvisioningFailureReason.valueOf(stored.trim());
            } catch (IllegalArgumentException e) {
                return ProvisioningFailureReason.MALFORMED;
            }
        }
    }

    public boolean clearSecurityRejection() {
        synchronized (lock) {
            latchedRejection = null;
            return !rejectionFile.exists() || rejectionFile.delete() || !rejectionFile.exists();
        }
    }

    /**
     * Persists this process's latched rejection again (the full stop's first step after a rejection
     * could not be written). A Failure carries the write error; nothing latched is a success.
     */
    public Object commit() {
        synchronized (lock) {
            ProvisioningFailureReason latched = latchedRejection;
            if (latched == null) return runtime.Unit.INSTANCE;
            try {
                writeAtomically(rejectionFile, ".security-rejection-", latched.name());
                return runtime.Unit.INSTANCE;
            } catch (Throwable e) {
                handleUnpersistedRejection();
                return new runtime.Failure(e);
            }
        }
    }

    /** Called under lock when a rejection could not be written: stray temp files are removed. */
    public void handleUnpersistedRejection() {
        for (File temp : listTemp(".security-rejection-")) temp.delete();
    }

    /** Called outside lock after handleUnpersistedRejection. */
    public void notifyUnpersistedRejection() {
        if (unpersistedRejectionHandler != null) unpersistedRejectionHandler.compute();
    }

    private static String provenanceLine(String accountBinding, long generation, String rawEnvelope) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(rawEnvelope.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
        return accountBinding + "\n" + generation + "\n" + hex;
    }

    private Map<String, Long> readHighWaters() {
        Map<String, Long> highWaters = new LinkedHashMap<>();
        String json = readText(highWaterFile);
        if (json == null) return highWaters;
        String body = json.trim();
        if (body.startsWith("{")) body = body.substring(1);
        if (body.endsWith("}")) body = body.substring(0, body.length() - 1);
        for (String member : body.split(",")) {
            int colon = member.lastIndexOf(':');
            if (colon < 0) continue;
            String key = member.substring(0, colon).trim();
            if (key.length() >= 2 && key.startsWith("\"") && key.endsWith("\"")) key = key.substring(1, key.length() - 1);
            highWaters.put(key, Long.parseLong(member.substring(colon + 1).trim()));
        }
        return highWaters;
    }

    private static String readText(File file) {
        if (!file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private void writeAtomically(File target, String tempPrefix, String text) throws IOException {
        File temp = File.createTempFile(tempPrefix, ".tmp", directory);
        try {
            try (FileOutputStream stream = new FileOutputStream(temp)) {
                stream.write(text.getBytes(StandardCharsets.UTF_8));
                stream.flush();
                stream.getFD().sync();
            }
            moveAtomically(temp, target);
            syncDirectory(directory);
        } finally {
            temp.delete();
        }
    }
}

/*
 * Keeps a small on-disk record of the latest issued tunnel command and the latest accepted one,
 * each holding a sequence number, kind, random request UUID and optional ticket. Callers use it to
 * issue commands, check whether a command is still current, run work only while it is, and record
 * acceptance. Every public entry point creates the directory if needed, then takes a ReentrantLock
 * shared per lock-file path and an OS lock on the lock file, so threads and processes serialise on
 * one ledger. Reads go through loadLedger, which refuses while a fault is recorded or a temp file
 * lingers. Writes go through writeLedger, which raises a sentinel, writes a temp file, atomically
 * moves it over the ledger, then clears the sentinel; a failed write stays faulted until
 * recoverInactive runs.
 */
package com.example.commercial_vpn.vpn;

import app.auth.BooleanSource;
import h8.LongParser;
import h8.StringUtils;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import k7.MapHelpers;
import y7.Supplier;
import y7.Syncer;

public class CommandLedger {
    /**
     * Sequence 0 means no command yet, so real commands start at 1; appendCommand writes "-" for
     * kind and request when a command carries this sequence.
     */
    private static final long EMPTY_SEQUENCE = 0L;
    private static final String FORMAT_HEADER =
            "pulseflow-runtime-command-v1";

    /**
     * The same bound is applied on write and on read, so anything writeLedger accepts can be read
     * back by readLedgerFile.
     */
    private static final int MAX_LEDGER_BYTES = 2048;

    /**
     * Fills both slots of a fresh ledger, and parseCommand returns this same instance for any
     * record with sequence 0 and all other fields "-".
     */
    public static final RuntimeCommand EMPTY_COMMAND =
            new RuntimeCommand(EMPTY_SEQUENCE, TunnelAction.STOP, "", null);
    public static final StorageDirectories DIRECTORY_SYNCER = new StorageDirectories();
    /**
     * readLedgerFile compares the parsed keys with this set by equality, so the order of lines in
     * the file does not matter, only the exact names.
     */
    public static final LinkedHashSet<String> LEDGER_FIELD_NAMES =
            new LinkedHashSet<>(Arrays.asList(
                    "issuedSequence",
                    "issuedKind",
                    "issuedRequest",
                    "issuedTicket",
                    "acceptedSequence",
                    "acceptedKind",
                    "acceptedRequest",
                    "acceptedTicket"
            ));

    /**
     * Keyed by the absolute lock-file path so separate CommandLedger instances for the same
     * directory and base name share one lock; FileChannel.lock alone would not serialise threads
     * in one JVM, because a second overlapping lock from the same JVM throws
     * OverlappingFileLockException.
     */
    public static final ConcurrentHashMap<String, ReentrantLock> LEDGER_LOCKS =
            new ConcurrentHashMap<>();

    /**
     * Shared under the same key as the locks, so a write failure seen through one instance also
     * blocks every other instance for that ledger in this process.
     */
    public static final ConcurrentHashMap<String, AtomicReference<Throwable>> FAULT_REFERENCES =
            new ConcurrentHashMap<>();

    public final File directory;
    public final File ledgerFile;
    public final File tempFile;
    public final File lockFile;
    public final File faultFile;
    public final String baseName;
    public final ReentrantLock lock;
    public final Syncer syncer;
    public final AtomicReference<Throwable> faultCause;

    /**
     * Only derives the four file paths from the base name and picks up the shared lock and fault
     * reference; nothing is created on disk here.
     */
    public CommandLedger(File directory, String baseName) {
        this.directory = directory;
        this.baseName = baseName;
        // Adapts the shared directory syncer to the Syncer shape that writeLedger calls after each
        // file change.
        this.syncer = directoryToSync -> {
            DIRECTORY_SYNCER.syncDirectory((File) directoryToSync);
            return null;
        };
        this.ledgerFile = new File(directory, baseName + "-command-v1");
        this.tempFile = new File(directory, baseName + "-command-v1.tmp");
        this.lockFile = new File(directory, baseName + "-command-v1.lock");
        this.faultFile = new File(directory, baseName + "-command-v1.fault");
        this.lock = LEDGER_LOCKS.computeIfAbsent(lockFile.getAbsolutePath(), key -> new ReentrantLock());
        this.faultCause = FAULT_REFERENCES.computeIfAbsent(lockFile.getAbsolutePath(), key -> new AtomicReference<>());
    }

    /**
     * Validates the ticket (required when kind is START), loads the current state, or an empty
     * state when no ledger exists yet, and writes the next command; an IOException escapes
     * unchecked through sneakyThrow.
     */
    public RuntimeCommand issue(TunnelAction kind, String ticket) {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t("Unable to create VPN runtime command ledger directory");
            return null;
        }
        // The in-process lock is taken before the file lock, and every method uses that order.
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            validateCommandFields(ticket, kind == TunnelAction.START);
            LedgerState state = loadLedgerForIssue();
            return appendNext(state, kind, ticket);
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears a fault only when one is present and the caller's inactivity check returns true while
     * both locks are held, so the answer cannot go stale before the ledger is rewritten.
     */
    public void recoverInactive(
            BooleanSource inactivity
    ) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t("Unable to create VPN runtime command ledger directory");
            return;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            if (!isFaulted()) {
                throw new IllegalStateException("VPN runtime command ledger is not faulted");
            }
            if (!(Boolean) inactivity.compute()) {
                throw new IllegalStateException(
                        "VPN runtime inactivity is not confirmed under the command lease"
                );
            }

            // Reads the committed file directly, bypassing loadLedger, because loadLedger would
            // refuse while the fault or temp file is present.
            LedgerState committed = readLedgerFile(ledgerFile);
            LedgerState stagedState;
            // A half-written temp file may be unreadable, so any failure reading it is treated as
            // if no staged state existed.
            if (tempFile.exists()) {
                try {
                    stagedState = readLedgerFile(tempFile);
                } catch (Throwable e) {
                    stagedState = null;
                }
            } else {
                stagedState = null;
            }
            // The new sequence must exceed every sequence that may have been handed out, including
            // one staged by the interrupted write. Example: committed issued 5, accepted 4, staged
            // issued 6 gives highWater 6 and a recovered STOP at 7.
            long highWater = committed.issued.sequence;
            highWater = Math.max(highWater, committed.accepted.sequence);
            highWater = Math.max(
                    highWater,
                    stagedState != null && stagedState.issued != null ? stagedState.issued.sequence : EMPTY_SEQUENCE
            );
            highWater = Math.max(
                    highWater,
                    stagedState != null && stagedState.accepted != null ? stagedState.accepted.sequence : EMPTY_SEQUENCE
            );
            if (highWater == Long.MAX_VALUE) {
                throw new IllegalStateException("VPN runtime command sequence exhausted");
            }
            // The recovered STOP gets a fresh request UUID and no ticket, so no earlier START
            // owner matches it in issueStop or runIfStartOwned.
            RuntimeCommand recovered = new RuntimeCommand(
                    highWater + 1L,
                    TunnelAction.STOP,
                    UUID.randomUUID().toString(),
                    null
            );
            // The evidence line is written and synced, with its directory, before the ledger is
            // rewritten; each attempt overwrites the same file.
            File evidenceFile = new File(directory, baseName + "-recovery-v1");
            try (FileOutputStream output = new FileOutputStream(evidenceFile)) {
                output.write(
                        ("INACTIVE_LEDGER_RECOVERY_ATTEMPT highWater=" + highWater + "\n")
                                .getBytes(StandardCharsets.US_ASCII)
                );
                output.getFD().sync();
            }
            syncer.sync(directory);

            // Passing true lets writeLedger go ahead despite a leftover temp file, which the move
            // then replaces; the accepted slot is kept as committed.
            writeLedger(
                    new LedgerState(recovered, committed.accepted),
                    true
            );
            // The in-memory fault is cleared only after the write succeeded; writeLedger itself
            // deletes the sentinel file on success.
            faultCause.set(null);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Issues a STOP only while the current issued command still carries the expected ticket, and
     * the STOP keeps that ticket so the same owner is recorded.
     */
    public RuntimeCommand issueStop(String expectedTicket) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t(
                    "Unable to create VPN runtime command ledger directory"
            );
            return null;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            validateIdentity(expectedTicket);
            LedgerState state = loadLedgerForIssue();
            // Compares the ticket field, not the request UUID, so any command issued under that
            // ticket satisfies the check.
            if (!Objects.equals(state.issued.ticket, expectedTicket)) {
                throw new IllegalStateException("VPN runtime owner changed before stop was issued");
            }
            return appendNext(
                    state,
                    TunnelAction.STOP,
                    expectedTicket
            );
        } finally {
            lock.unlock();
        }
    }

    public RuntimeCommand currentIssued() throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t(
                    "Unable to create VPN runtime command ledger directory"
            );
            return null;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            // Goes through loadLedger, so a fault or lingering temp file makes this fail instead
            // of returning possibly stale data.
            return loadLedger().issued;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Any failure while loading or comparing, including the faulted state, yields false; only an
     * IOException from taking the file lock is rethrown.
     */
    public boolean isCurrent(RuntimeCommand command) {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t(
                    "Unable to create VPN runtime command ledger directory"
            );
            return false;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            try {
                // Objects.equals delegates to RuntimeCommand.equals, and a null issued command
                // matches only a null argument.
                return Objects.equals(loadLedger().issued, command);
            } catch (Throwable e) {
                return false;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The action runs while both locks are held, so no issue or accept can slip in between the
     * check and the action. Calling another ledger method from inside the action would lock the
     * same file again in this JVM, which FileChannel.lock rejects.
     */
    public boolean runIfCurrent(RuntimeCommand command, kotlin.jvm.functions.Function0 action) {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t(
                    "Unable to create VPN runtime command ledger directory"
            );
            return false;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            // Unlike isCurrent, load failures here propagate to the caller instead of reading as
            // false.
            if (!Objects.equals(loadLedger().issued, command)) {
                return false;
            }
            action.invoke();
            return true;
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs the action only while the issued command is a START with this exact sequence and
     * ticket, so a later command, even under the same ticket, stops it from running.
     */
    public boolean runIfStartOwned(
            long sequence,
            String ownership,
            Supplier action
    ) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t(
                    "Unable to create VPN runtime command ledger directory"
            );
            return false;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            RuntimeCommand issued = loadLedger().issued;
            if (issued != null
                    && issued.kind == TunnelAction.START
                    && Objects.equals(issued.ticket, ownership)
                    && issued.sequence == sequence) {
                action.get();
                return true;
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Records a command as accepted. Example with issued 7 and accepted 5: accepting the issued
     * command writes accepted 7 and returns ACCEPTED; a repeat returns DUPLICATE; a command with
     * sequence 6 does not equal the issued one and returns REJECTED.
     */
    public SessionOutcome accept(RuntimeCommand command) {
        if (!directory.exists() && !directory.mkdirs()) {
            androidx.lifecycle.h0_2.t("Unable to create VPN runtime command ledger directory");
            return null;
        }
        lock.lock();
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
             FileLock ignored = file.getChannel().lock()) {
            // Runs before the ledger is read, so malformed commands are refused without touching
            // the files.
            if (command.sequence <= EMPTY_SEQUENCE) {
                throw new IllegalStateException("VPN runtime command sequence is missing");
            }
            validateIdentity(command.request);
            validateCommandFields(
                    command.ticket,
                    command.kind == TunnelAction.START
            );
            LedgerState state = loadLedger();
            RuntimeCommand accepted = state.accepted;
            if (!Objects.equals(state.issued, command)) {
                return SessionOutcome.REJECTED;
            }
            if (Objects.equals(accepted, command)) {
                return SessionOutcome.DUPLICATE;
            }
            // This rejects the command when the accepted slot is already at or past its sequence,
            // so accepted never moves backwards.
            if (accepted.sequence >= command.sequence) {
                return SessionOutcome.REJECTED;
            }
            // Only the accepted slot changes; the issued slot is written back as it was.
            writeLedger(new LedgerState(state.issued, command), false);
            return SessionOutcome.ACCEPTED;
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Has no fallback for a missing file; that case is left to readLedgerFile.
     */
    public LedgerState loadLedger() throws IOException {
        checkNoFault();
        if (tempFile.exists()) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command temp artifact exists"
            );
            return null;
        }
        return readLedgerFile(ledgerFile);
    }

    /**
     * A missing ledger yields two empty commands, so the first appendNext gives sequence 1.
     */
    public LedgerState loadLedgerForIssue() throws IOException {
        checkNoFault();
        if (tempFile.exists()) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command temp artifact exists"
            );
            return null;
        }
        return !ledgerFile.exists()
                ? new LedgerState(EMPTY_COMMAND, EMPTY_COMMAND)
                : loadLedger();
    }

    /**
     * Static and without fault checks, so recovery can also parse the temp file. The format is a
     * header line followed by exactly eight key=value lines.
     */
    public static LedgerState readLedgerFile(File ledgerFile) throws IOException {
        if (!ledgerFile.isFile()) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command ledger is absent or not a file"
            );
            return null;
        }
        long size = ledgerFile.length();
        // Allowed sizes run from 1 to 2048 bytes inclusive; an empty file is rejected too.
        if (!(1L <= size && size <= (long) MAX_LEDGER_BYTES)) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command ledger has invalid size"
            );
            return null;
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader =
                     new BufferedReader(
                             new InputStreamReader(
                                     new FileInputStream(ledgerFile),
                                     StandardCharsets.UTF_8
                             )
                     )) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        // readLine treats the final newline as a terminator, so the nine newline-ended lines
        // writeLedger produces read back as nine lines.
        if (lines.size() != 9 || !FORMAT_HEADER.equals(lines.get(0))) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command ledger has invalid format"
            );
            return null;
        }
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // The header line carries no field.
        for (String line : lines.subList(1, lines.size())) {
            // A separator at position zero would give an empty key, so it is rejected along with
            // negative results.
            int separator = StringUtils.indexOf(line, '=', 0, 6);
            if (separator <= 0) {
                androidx.lifecycle.h0_2.t(
                        "VPN runtime command ledger has invalid field"
                );
                return null;
            }
            // A repeated key overwrites the earlier value and shrinks the map, which the size
            // check below then catches.
            fields.put(
                    line.substring(0, separator),
                    line.substring(separator + 1)
            );
        }
        if (fields.size() != 8 || !fields.keySet().equals(LEDGER_FIELD_NAMES)) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command ledger has unexpected fields"
            );
            return null;
        }
        RuntimeCommand issued = parseCommand(fields, "issued");
        RuntimeCommand accepted = parseCommand(fields, "accepted");
        // Enforces the ledger invariant that acceptance never runs ahead of issuance.
        if (accepted.sequence > issued.sequence) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command ledger high-water is invalid"
            );
            return null;
        }
        return new LedgerState(issued, accepted);
    }

    /**
     * The next sequence is one above the larger slot; for example issued 3 and accepted 3 give 4.
     * A fresh request UUID is drawn each time and the accepted slot is carried over unchanged.
     */
    public RuntimeCommand appendNext(
            LedgerState state,
            TunnelAction kind,
            String ticket
    ) throws IOException {
        long current = Math.max(
                state.issued.sequence,
                state.accepted.sequence
        );
        if (current == Long.MAX_VALUE) {
            androidx.lifecycle.h0_2.t("VPN runtime command sequence exhausted");
            return null;
        }
        RuntimeCommand issued = new RuntimeCommand(
                current + 1L,
                kind,
                Objects.requireNonNull(UUID.randomUUID().toString()),
                ticket
        );
        writeLedger(new LedgerState(issued, state.accepted), false);
        return issued;
    }

    /**
     * An in-memory cause makes every load fail with that cause attached; a sentinel left on disk,
     * for example by another process, is checked separately.
     */
    public void checkNoFault() {
        Throwable cause = faultCause.get();
        if (cause != null) {
            throw new IllegalStateException("VPN runtime command ledger is faulted", cause);
        }
        if (faultFile.exists()) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command fault sentinel exists"
            );
        }
    }

    /**
     * Any one of the sentinel, a leftover temp file or an in-memory cause counts as faulted;
     * recoverInactive requires this to be true.
     */
    public boolean isFaulted() {
        return faultFile.exists()
                || tempFile.exists()
                || faultCause.get() != null;
    }

    /**
     * Write order: sentinel, directory sync, temp file synced, atomic move, directory sync,
     * sentinel removed, directory sync. A crash at any point leaves either the sentinel or the
     * temp file behind, which marks the ledger as faulted.
     */
    public void writeLedger(LedgerState state, boolean allowInactiveRecoveryFault) throws IOException {
        if (!allowInactiveRecoveryFault && tempFile.exists()) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime command temp artifact exists"
            );
            return;
        }
        StringBuilder payload = new StringBuilder();
        payload.append(FORMAT_HEADER).append('\n');
        appendCommand(payload, "issued", state.issued);
        appendCommand(payload, "accepted", state.accepted);
        // The limit is checked on encoded UTF-8 bytes, matching the byte length readLedgerFile
        // tests.
        byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_LEDGER_BYTES) {
            androidx.lifecycle.h0_2.t(
                    "Check failed."
            );
            return;
        }
        try {
            // The sentinel marks the write as pending until the ledger has been replaced.
            try (FileOutputStream markerOutput = new FileOutputStream(faultFile)) {
                markerOutput.write("pending\n".getBytes(StandardCharsets.US_ASCII));
                markerOutput.getFD().sync();
            }
            // Makes the sentinel's directory entry durable before the temp file appears.
            syncer.sync(directory);
            // The temp contents are synced before the move, so the renamed ledger never exposes
            // unsynced data.
            try (FileOutputStream output = new FileOutputStream(tempFile)) {
                output.write(bytes);
                output.flush();
                output.getFD().sync();
            }
            // With ATOMIC_MOVE, readers see either the old or the new ledger; if the file system
            // cannot do this, Files.move throws and the failure is recorded as a fault.
            Files.move(
                    tempFile.toPath(),
                    ledgerFile.toPath(),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING
            );
            syncer.sync(directory);
            // The sentinel is removed only after the move is synced; if the process stops before
            // this, the sentinel stays and isFaulted reports true.
            if (!faultFile.delete()) {
                throw new IllegalStateException("Unable to clear VPN runtime command fault sentinel");
            }
            syncer.sync(directory);
        } catch (Throwable failure) {
            // Any failure, including failing to delete the sentinel, faults the ledger for every
            // instance in this process until recovery.
            faultCause.set(failure);
            try {
                // An existing pending marker is left as it is; a new "fault" marker is written
                // only when none is present.
                if (!faultFile.exists()) {
                    try (FileOutputStream faultOutput = new FileOutputStream(faultFile)) {
                        faultOutput.write("fault\n".getBytes(StandardCharsets.US_ASCII));
                        faultOutput.getFD().sync();
                    }
                }
            } catch (Throwable sentinelFailure) {
                // The original failure is rethrown below.
            }
            throw failure;
        }
    }

    /**
     * Writes four lines per command. An empty command becomes Sequence=0 with "-" for kind and
     * request, and a null ticket is always written as "-".
     */
    public static void appendCommand(
            StringBuilder output,
            String prefix,
            RuntimeCommand command
    ) {
        output.append(prefix).append("Sequence=").append(command.sequence).append('\n');
        output.append(prefix)
                .append("Kind=")
                .append(command.sequence == EMPTY_SEQUENCE ? "-" : command.kind.name())
                .append('\n');
        output.append(prefix)
                .append("Request=")
                .append(command.sequence == EMPTY_SEQUENCE ? "-" : command.request)
                .append('\n');
        output.append(prefix)
                .append("Ticket=")
                .append(command.ticket != null ? command.ticket : "-")
                .append('\n');
    }

    /**
     * Reverses appendCommand; sequence 0 must come with "-" in all three other fields, and it maps
     * back to the shared EMPTY_COMMAND.
     */
    public static RuntimeCommand parseCommand(LinkedHashMap<String, String> fields, String prefix) {
        Long sequence = LongParser.parseOrNull((String) MapHelpers.getValue(prefix + "Sequence", fields));
        if (sequence == null) {
            androidx.lifecycle.h0_2.t("VPN runtime command sequence is invalid");
            return null;
        }
        if (sequence < EMPTY_SEQUENCE) {
            androidx.lifecycle.h0_2.t("VPN runtime command sequence is negative");
            return null;
        }
        if (sequence == EMPTY_SEQUENCE) {
            if (!"-".equals(MapHelpers.getValue(prefix + "Kind", fields))
                    || !"-".equals(MapHelpers.getValue(prefix + "Request", fields))
                    || !"-".equals(MapHelpers.getValue(prefix + "Ticket", fields))) {
                androidx.lifecycle.h0_2.t(
                        "VPN runtime initial command is invalid"
                );
                return null;
            }
            return EMPTY_COMMAND;
        }
        TunnelAction kind;
        try {
            // An unknown kind name, or a missing one, is wrapped in an IllegalStateException.
            kind = TunnelAction.valueOf((String) MapHelpers.getValue(prefix + "Kind", fields));
        } catch (Throwable throwable) {
            throw new IllegalStateException(
                    "VPN runtime command kind is invalid",
                    throwable
            );
        }
        String request = (String) MapHelpers.getValue(prefix + "Request", fields);
        validateIdentity(request);
        Object rawTicket = MapHelpers.getValue(prefix + "Ticket", fields);
        // "-" maps back to a null ticket, which validateCommandFields then allows only for
        // non-START kinds.
        String ticket = "-".equals(rawTicket)
                ? null
                : (String) rawTicket;
        validateCommandFields(
                ticket,
                kind == TunnelAction.START
        );
        return new RuntimeCommand(sequence, kind, request, ticket);
    }

    /**
     * A null ticket passes unless the command is a START; any non-null ticket must be a canonical
     * UUID.
     */
    public static void validateCommandFields(String ticket, boolean startNotification) {
        if (ticket == null) {
            if (startNotification) {
                androidx.lifecycle.h0_2.t(
                        "VPN runtime ticket is missing"
                );
            }
            return;
        }
        validateIdentity(ticket);
    }

    /**
     * UUID.fromString also accepts forms such as uppercase hex, so the value must match its own
     * toString output exactly. A null value makes fromString throw, which becomes the
     * IllegalStateException below.
     */
    public static void validateIdentity(String value) {
        UUID parsed;
        try {
            parsed = UUID.fromString(value);
        } catch (Throwable e) {
            throw new IllegalStateException("VPN runtime identity is invalid", e);
        }
        if (!parsed.toString().equals(value)) {
            androidx.lifecycle.h0_2.t(
                    "VPN runtime identity is not canonical"
            );
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates unchanged;
        // callers write "throw sneakyThrow(e)" only so the method ends in a throw, and no value is
        // ever returned.
        throw (T) thrown;
    }
}

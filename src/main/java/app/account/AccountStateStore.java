package app.account;

import android.content.Context;

import androidx.lifecycle.Diagnostics;
import androidx.work.impl.WorkDatabase;

import base.Failure;
import base.Unit;
import builders.MutableListBuilder;
import collections.ArraysKt;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.FileCollection;
import constraints.StateTrackers;
import app.errors.UnreachableError;
import executor.TaskQueue;
import app.session.Utils;
import functions.BooleanSource;
import app.ui.util.Closeables;
import jvm.Intrinsics;
import provisioning.ActivationOutcome;
import provisioning.AccountState;
import provisioning.AccountStateRecord;
import provisioning.ActivationRecord;
import provisioning.ActivationStep;
import provisioning.MigrationRecord;
import provisioning.MigrationStatus;
import provisioning.ProvisionedRouteObserver;
import recording.NoopRecorder;
import text.LongParser;
import text.StringUtils;
import app.auth4.ListUtils;
import worker.TokenRegistry;
import worker.WorkSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

public final class AccountStateStore {
    /**
     * The four file fields name fixed entries inside dir and are declared as Serializable or
     * Object; each use casts them back to File, just as the two journal fields are cast to
     * BooleanSource.
     */
    public final Serializable migrationFile;
    public final Object dir;
    public final Object stateFile;
    public final Object activationFile;
    public final Object migrationCommittedFile;
    /**
     * stateJournal receives the steps of state and activation writes, and eventJournal the steps
     * of migration writes and receipt handling; only record is called on them, between durability
     * steps, so a recorder sees the exact point a write reached.
     */
    public final Object stateJournal;
    public final Object eventJournal;

    /**
     * Bit value 4 in flags replaces the caller's event journal with a NoopRecorder, and no other
     * bit is read here; the state journal is never taken from the caller.
     */
    public AccountStateStore(File dir, BooleanSource eventJournal, int flags) {
        NoopRecorder activationJournal = new NoopRecorder(28);
        BooleanSource journal = (flags & 4) != 0 ? new NoopRecorder(29) : eventJournal;
        this.dir = dir;
        this.stateJournal = activationJournal;
        this.eventJournal = journal;
        // createTempFile temps reuse each of these names plus a dash as prefix and end in .tmp,
        // which is how the temp matchers find them; the main names lack that dash, so they never
        // match a temp pattern.
        this.stateFile = new File(dir, ".account-state-v2");
        this.activationFile = new File(dir, ".account-activation-v1");
        this.migrationFile = new File(dir, ".account-migration-v1");
        this.migrationCommittedFile = new File(dir, ".account-migration-committed-v1");
    }

    /**
     * Returns true only once the new record has been moved into place and the directory synced;
     * any Exception from writing, syncing or moving yields false. step is recorded after the temp
     * file and directory are synced and step2 after the move, so the journal shows which side of
     * the move a failure fell on.
     */
    public boolean writeState(AccountStateRecord accountStateRecord, ActivationStep step, ActivationStep step2) {
        Object obj;
        boolean z2 = false;
        BooleanSource stateJournal = (BooleanSource) this.stateJournal;
        File dir = (File) this.dir;
        try {
            // The temp name is unique within dir; if it cannot be created, nothing is written and
            // false is returned.
            obj = File.createTempFile(".account-state-v2-", ".tmp", dir);
        } catch (Throwable th2) {
            obj = new Failure(th2);
        }
        File file = (File) (obj instanceof Failure ? null : obj);
        if (file == null) {
            return false;
        }
        // The layout is four newline-terminated lines: header, status, transaction UUID and
        // binding. readState accepts only this exact shape, so a missing final newline makes the
        // file unreadable.
        byte[] bytes = ("pulseflow-account-state-v2\n" + accountStateRecord.status + "\n" + accountStateRecord.transactionId + "\n" + accountStateRecord.accountBinding + "\n").getBytes(StandardCharsets.US_ASCII);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                // Contents are forced to disk before the rename, so the target never points at
                // data that was not yet persisted.
                fileOutputStream.getFD().sync();
            } catch (Throwable th3) {
                // closeQuietly closes the stream while th3 remains the exception that propagates.
                Closeables.closeQuietly(fileOutputStream, th3);
                throw th3;
            }
            fileOutputStream.close();
            // Syncing the directory makes the temp file's entry durable before the rename that
            // depends on it.
            syncDir(dir);
            stateJournal.record(step);
            replaceFile(file, (File) this.stateFile);
            stateJournal.record(step2);
            // This second directory sync makes the rename itself durable.
            syncDir(dir);
            z2 = true;
        } catch (Exception e) {
            // a failed write is reported through the return value
        } finally {
            // The record bytes are zeroed whether or not the write succeeded.
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
        if (z2) {
            // This is reached only after a successful move, when the temp path is already gone, so
            // the result of the delete is not checked.
            file.delete();
        }
        return z2;
    }

    /**
     * Activates binding str in three durable steps that share one fresh transaction UUID. Returns
     * false if the pending write or the state write fails, while an IOException from the final
     * in-place rewrite propagates. Success also needs readActiveState to report the same UUID and
     * binding and, when requireSettled is true, isSettled to hold.
     */
    public boolean writeActivation(String str, boolean requireSettled) throws IOException {
        Object obj;
        File activationFile = (File) this.activationFile;
        String transactionId = UUID.randomUUID().toString();
        BooleanSource journal = (BooleanSource) this.stateJournal;
        File dir = (File) this.dir;
        try {
            obj = File.createTempFile(".account-activation-v1-", ".tmp", dir);
        } catch (Throwable th2) {
            obj = new Failure(th2);
        }
        File file = (File) (obj instanceof Failure ? null : obj);
        if (file == null) {
            return false;
        }
        // Until the COMMITTED rewrite below, readActiveState rejects this pair, because it
        // requires the COMMITTED status.
        byte[] bytes = ("pulseflow-account-activation-v1\nPENDING\n" + transactionId + "\n" + str + "\n").getBytes(StandardCharsets.US_ASCII);
        boolean pendingWritten = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
            } catch (Throwable th3) {
                Closeables.closeQuietly(fileOutputStream, th3);
                throw th3;
            }
            fileOutputStream.close();
            syncDir(dir);
            // PENDING_SYNCED marks the temp contents and directory entry as durable;
            // PENDING_RENAMED follows the move over the activation file.
            journal.record(ActivationStep.ACTIVATION_PENDING_SYNCED);
            replaceFile(file, activationFile);
            journal.record(ActivationStep.ACTIVATION_PENDING_RENAMED);
            syncDir(dir);
            pendingWritten = true;
        } catch (Exception e) {
            // the pending record could not be made durable
        } finally {
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
        if (!pendingWritten) {
            return false;
        }
        file.delete();
        // The pending record is durable from here on. The ACTIVE state record written next carries
        // the same transactionId, and that shared UUID is what ties the two files together.
        journal.record(ActivationStep.ACTIVATION_PENDING_DURABLE);
        // If this write fails, the activation file stays PENDING and the state file keeps its old
        // content, so readActiveState keeps returning null for this binding.
        if (!writeState(new AccountStateRecord("ACTIVE", transactionId, str), ActivationStep.ACTIVE_STATE_SYNCED, ActivationStep.ACTIVE_STATE_RENAMED)) {
            return false;
        }
        byte[] bytes2 = ("pulseflow-account-activation-v1\nCOMMITTED\n" + transactionId + "\n" + str + "\n").getBytes(StandardCharsets.US_ASCII);
        try {
            journal.record(ActivationStep.BEFORE_ACTIVATION_COMMIT_SYNC);
            // The commit truncates the activation file, writes it and fsyncs it in place rather
            // than through a temp file. A torn result fails readActivation's length or line
            // checks, so readActiveState yields null instead of an active pair.
            RandomAccessFile randomAccessFile = new RandomAccessFile(activationFile, "rw");
            try {
                randomAccessFile.setLength(0L);
                randomAccessFile.write(bytes2);
                randomAccessFile.getFD().sync();
            } catch (Throwable th3) {
                Closeables.closeQuietly(randomAccessFile, th3);
                throw th3;
            }
            randomAccessFile.close();
            // Both files are read back from disk, so the result reflects what was persisted.
            AccountStateRecord readActiveState = readActiveState();
            return readActiveState != null && readActiveState.transactionId.equals(transactionId) && Intrinsics.areEqual(readActiveState.accountBinding, str) && (!requireSettled || isSettled());
        } finally {
            Arrays.fill(bytes2, 0, bytes2.length, (byte) 0);
        }
    }

    /**
     * Any combination other than an ACTIVE state file and a COMMITTED activation file with the
     * same transaction UUID and binding gives null. This includes a PENDING activation left by an
     * interrupted writeActivation and either file being missing or malformed.
     */
    public AccountStateRecord readActiveState() {
        AccountStateRecord accountStateRecord = readState((File) this.stateFile);
        if (accountStateRecord == null || !Intrinsics.areEqual(accountStateRecord.status, "ACTIVE")) {
            return null;
        }
        ActivationRecord activationRecord = readActivation((File) this.activationFile);
        if (activationRecord == null || !Intrinsics.areEqual(activationRecord.status, "COMMITTED") || !activationRecord.transactionId.equals(accountStateRecord.transactionId) || !Intrinsics.areEqual(activationRecord.accountBinding, accountStateRecord.accountBinding)) {
            return null;
        }
        return accountStateRecord;
    }

    /**
     * Checks run in a fixed order and the first match wins: missing directory, unusable directory,
     * inactive markers, migration files, INACTIVE state, committed receipt, leftover state temps,
     * then the state and activation pair. PARTIAL_OR_MALFORMED is the fallback for every
     * inconsistent layout and for any thrown exception.
     */
    public AccountState computeState() {
        File stateFile = (File) this.stateFile;
        AccountState accountState2 = AccountState.PARTIAL_OR_MALFORMED;
        File file = (File) this.migrationCommittedFile;
        File file2 = (File) this.dir;
        Object result;
        try {
            // A directory that does not exist yet counts as untouched legacy state.
            if (!file2.exists()) {
                return AccountState.PRISTINE_LEGACY;
            }
            if (!file2.isDirectory()) {
                return accountState2;
            }
            File[] listFiles = file2.listFiles();
            // listFiles returns null on an I/O error, and the result is treated as malformed.
            if (listFiles == null) {
                return accountState2;
            }
            List listOf = ArraysKt.toList(listFiles);
            AccountStateRecord accountStateRecord = readState(stateFile);
            // An inactive marker or inactive temp overrides every other file, a migration record
            // included.
            for (Object item : listOf) {
                if (isInactiveFile((File) item)) {
                    return AccountState.EXPLICIT_INACTIVE;
                }
            }
            MutableListBuilder migrationFiles = collectMigrationFiles(listOf);
            boolean exists = file.exists();
            // Migration files take precedence over the state files. For example, the main
            // migration file plus one migration temp gives two entries, singleOrNull returns null
            // and the result is PARTIAL_OR_MALFORMED. A single readable record with no receipt, in
            // files that canMigrate accepts, gives MIGRATION_PENDING.
            if (!migrationFiles.isEmpty()) {
                File migrationFile = (File) CollectionsKt.singleOrNull(migrationFiles);
                MigrationRecord migrationRecord = migrationFile != null ? readMigration(migrationFile) : null;
                if (!exists && migrationRecord != null && canMigrate(migrationRecord, listOf)) {
                    return AccountState.MIGRATION_PENDING;
                }
                return accountState2;
            }
            // This is reached only when no migration file exists. readState returns null for a
            // missing or malformed state file, and that case falls through.
            if (Intrinsics.areEqual(accountStateRecord != null ? accountStateRecord.status : null, "INACTIVE")) {
                return AccountState.EXPLICIT_INACTIVE;
            }
            // A receipt counts as COMMITTED_ACTIVE only when it parses, the active pair is valid,
            // the receipt's binding equals the active binding and no state or activation temps
            // remain.
            if (exists) {
                MigrationRecord migrationRecord2 = readMigration(file);
                if (migrationRecord2 == null) {
                    return accountState2;
                }
                AccountStateRecord readActiveState = readActiveState();
                if (readActiveState == null) {
                    return accountState2;
                }
                if (Intrinsics.areEqual(migrationRecord2.accountBinding, readActiveState.accountBinding) && filterStateTempFiles(listOf).isEmpty()) {
                    return AccountState.COMMITTED_ACTIVE;
                }
                return accountState2;
            }
            if (!filterStateTempFiles(listOf).isEmpty()) {
                return accountState2;
            }
            // With neither main file present, and no markers, migration files or temps seen above,
            // the directory is treated as never activated.
            if (!stateFile.exists() && !((File) this.activationFile).exists()) {
                return AccountState.PRISTINE_LEGACY;
            }
            result = readActiveState() != null ? AccountState.COMMITTED_ACTIVE : accountState2;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (AccountState) (!(result instanceof Failure) ? result : accountState2);
    }

    /**
     * Starts or resumes a migration binding for fingerprint str and binding str2, and both must
     * pass their key checks. By computeState's ordinal: 0, 1 and 4 give null; 2 writes a fresh
     * record under a new UUID once ensureDirectory succeeds; 3 resumes the pending record only if
     * it matches both values. Any exception gives null.
     */
    public MigrationStatus bind(String str, String str2) {
        MigrationStatus migrationStatus = null;
        if (isValidMigrationKey(str) && isValidKey(str2)) {
            Object obj;
            try {
                int ordinal = computeState().ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    obj = null;
                } else if (ordinal == 2) {
                    if (ensureDirectory()) {
                        String transactionId = UUID.randomUUID().toString();
                        // writeMigration is true only after the moved file reads back equal, so a
                        // status is returned only for a persisted record.
                        obj = writeMigration(new MigrationRecord(transactionId, str, str2)) ? new MigrationStatus(transactionId, str, str2) : null;
                    } else {
                        obj = null;
                    }
                } else if (ordinal == 3) {
                    MigrationRecord recoverMigration = recoverMigration();
                    // A pending record is never rewritten here: one for a different fingerprint or
                    // binding makes bind return null.
                    if (recoverMigration != null && recoverMigration.accessTokenFingerprint.equals(str) && Intrinsics.areEqual(recoverMigration.accountBinding, str2)) {
                        obj = new MigrationStatus(recoverMigration.migrationId, recoverMigration.accessTokenFingerprint, recoverMigration.accountBinding);
                    } else {
                        obj = null;
                    }
                } else if (ordinal == 4) {
                    obj = null;
                } else {
                    throw new UnreachableError(0);
                }
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            migrationStatus = (MigrationStatus) (obj instanceof Failure ? null : obj);
        }
        return migrationStatus;
    }

    /**
     * Persists a migration record the way writeState persists a state record, but uses
     * moveFileAtomic, so without atomic moves the write fails instead of falling back. Steps go to
     * the event journal. Returns true only if the main migration file then reads back equal to
     * migrationRecord.
     */
    public boolean writeMigration(MigrationRecord migrationRecord) {
        Object obj;
        String migrationId = migrationRecord.migrationId;
        String accessTokenFingerprint = migrationRecord.accessTokenFingerprint;
        String accountBinding = migrationRecord.accountBinding;
        File file = (File) this.migrationFile;
        BooleanSource journal = (BooleanSource) this.eventJournal;
        File dir = (File) this.dir;
        try {
            obj = File.createTempFile(".account-migration-v1-", ".tmp", dir);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        File file2 = (File) (obj instanceof Failure ? null : obj);
        if (file2 == null) {
            return false;
        }
        // The lines are header, migration UUID, access token fingerprint and binding, and
        // readMigration enforces this order and a 256-byte cap.
        byte[] bytes = (((("pulseflow-account-migration-v1\n" + migrationId + "\n") + accessTokenFingerprint) + "\n") + accountBinding + "\n").getBytes(StandardCharsets.US_ASCII);
        boolean z2 = false;
        boolean renamed = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
            } catch (Throwable th2) {
                Closeables.closeQuietly(fileOutputStream, th2);
                throw th2;
            }
            fileOutputStream.close();
            syncDir(dir);
            journal.record(ProvisionedRouteObserver.JOURNAL_TEMP_SYNCED);
            moveFileAtomic(file2, file);
            journal.record(ProvisionedRouteObserver.JOURNAL_RENAMED);
            syncDir(dir);
            renamed = true;
            z2 = Intrinsics.areEqual(readMigration(file), migrationRecord);
        } catch (Exception e) {
            // a failed write is reported through the return value
        } finally {
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
            // The temp path is deleted only once the move has happened. A failure before the move
            // leaves the temp file, which computeState then counts as a migration file.
            if (renamed) {
                file2.delete();
            }
        }
        return z2;
    }

    /**
     * Requires exactly one candidate, the main file or a single temp, and no receipt. A readable
     * temp is moved over the main name and the directory synced, and the record is returned only
     * if the main file then reads back equal. For example, a lone temp left by a crash after its
     * fsync is promoted here. Any exception gives null.
     */
    public MigrationRecord recoverMigration() {
        File file = (File) this.migrationFile;
        File file2 = (File) this.dir;
        File[] listFiles = file2.listFiles();
        if (listFiles != null) {
            FileCollection fileCollection = collectMigrationFiles(ArraysKt.toList(listFiles));
            if (fileCollection.getSize() == 1 && !((File) this.migrationCommittedFile).exists()) {
                File last = (File) CollectionsKt.single(fileCollection);
                MigrationRecord migrationRecord = readMigration(last);
                if (migrationRecord != null) {
                    if (!last.equals(file)) {
                        Object obj;
                        try {
                            moveFileAtomic(last, file);
                            syncDir(file2);
                            MigrationRecord migrationRecord2 = readMigration(file);
                            obj = migrationRecord2;
                            if (obj == null || !migrationRecord2.equals(migrationRecord)) {
                                obj = null;
                            }
                        } catch (Throwable th) {
                            obj = new Failure(th);
                        }
                        return (MigrationRecord) (!(obj instanceof Failure) ? obj : null);
                    }
                    return migrationRecord;
                }
            }
        }
        return null;
    }

    /**
     * Only temps are returned, never the main file. An unlistable directory gives an empty list,
     * which callers see as no temps.
     */
    public List listMigrationTemps() {
        File[] listFiles = ((File) this.dir).listFiles();
        if (listFiles == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        for (File file : listFiles) {
            if (isMigrationTemp(file)) {
                arrayList.add(file);
            }
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * The main file is checked on disk rather than in list and comes first, followed by every
     * migration temp in list. Its name lacks the trailing dash, so it is never counted twice.
     */
    public MutableListBuilder collectMigrationFiles(List list) {
        MutableListBuilder builder = ListUtils.builder();
        File file = (File) this.migrationFile;
        if (file.exists()) {
            builder.add(file);
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (isMigrationTemp((File) obj)) {
                arrayList.add(obj);
            }
        }
        builder.addAll(arrayList);
        return ListUtils.build(builder);
    }

    /**
     * Decides whether the existing state and activation files are compatible with migrating to
     * migrationRecord's binding. Main files that exist must parse, at most one temp of each kind
     * may exist and it must parse, and every activation record and every ACTIVE state record must
     * carry that binding. Any case not accepted below returns false.
     */
    public boolean canMigrate(MigrationRecord migrationRecord, List list) {
        File file = (File) this.activationFile;
        String accountBinding = migrationRecord.accountBinding;
        File file2 = (File) this.stateFile;
        AccountStateRecord accountStateRecord = null;
        if (file2.exists()) {
            accountStateRecord = readState(file2);
            if (accountStateRecord == null) {
                return false;
            }
        }
        ActivationRecord activationRecord = null;
        if (file.exists()) {
            activationRecord = readActivation(file);
            if (activationRecord == null) {
                return false;
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            File file3 = (File) obj;
            if (LongParser.startsWith(file3.getName(), ".account-state-v2-", false) && LongParser.endsWith(file3.getName(), ".tmp", false)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj2 : list) {
            File file4 = (File) obj2;
            if (LongParser.startsWith(file4.getName(), ".account-activation-v1-", false) && LongParser.endsWith(file4.getName(), ".tmp", false)) {
                arrayList2.add(obj2);
            }
        }
        if (arrayList.size() <= 1 && arrayList2.size() <= 1) {
            File file5 = (File) CollectionsKt.singleOrNull(arrayList);
            AccountStateRecord accountStateRecord2 = file5 != null ? readState(file5) : null;
            if (!arrayList.isEmpty() && accountStateRecord2 == null) {
                return false;
            }
            File file6 = (File) CollectionsKt.singleOrNull(arrayList2);
            ActivationRecord activationRecord2 = file6 != null ? readActivation(file6) : null;
            if (!arrayList2.isEmpty() && activationRecord2 == null) {
                return false;
            }
            List stateRecords = ArraysKt.filterNotNull(new AccountStateRecord[]{accountStateRecord, accountStateRecord2});
            for (Object item : stateRecords) {
                AccountStateRecord accountStateRecord3 = (AccountStateRecord) item;
                if (Intrinsics.areEqual(accountStateRecord3.status, "ACTIVE") && !Intrinsics.areEqual(accountStateRecord3.accountBinding, accountBinding)) {
                    return false;
                }
            }
            List activationRecords = ArraysKt.filterNotNull(new ActivationRecord[]{activationRecord, activationRecord2});
            for (Object item : activationRecords) {
                if (!Intrinsics.areEqual(((ActivationRecord) item).accountBinding, accountBinding)) {
                    return false;
                }
            }
            // With no state record, the result is true only if no activation record exists either.
            // Otherwise the else-if requires that an ACTIVE state temp appears only beside a main
            // state file, and that an ACTIVE main state file has a main activation record with its
            // UUID and binding.
            if (accountStateRecord == null && accountStateRecord2 == null) {
                if (activationRecord == null && activationRecord2 == null) {
                    return true;
                }
            } else if ((accountStateRecord != null || !Intrinsics.areEqual(accountStateRecord2 != null ? accountStateRecord2.status : null, "ACTIVE")) && (!Intrinsics.areEqual(accountStateRecord != null ? accountStateRecord.status : null, "ACTIVE") || (activationRecord != null && activationRecord.transactionId.equals(accountStateRecord.transactionId) && Intrinsics.areEqual(activationRecord.accountBinding, accountStateRecord.accountBinding)))) {
                // A state temp that is absent or INACTIVE needs no further proof. An ACTIVE temp
                // is accepted only if some activation record, main or temp, carries the temp's
                // transaction UUID and binding.
                if (!Intrinsics.areEqual(accountStateRecord2 != null ? accountStateRecord2.status : null, "ACTIVE")) {
                    return true;
                }
                List activationRecords2 = ArraysKt.filterNotNull(new ActivationRecord[]{activationRecord, activationRecord2});
                if (!activationRecords2.isEmpty()) {
                    for (Object item : activationRecords2) {
                        ActivationRecord activationRecord3 = (ActivationRecord) item;
                        if (activationRecord3.transactionId.equals(accountStateRecord2.transactionId) && Intrinsics.areEqual(activationRecord3.accountBinding, accountStateRecord2.accountBinding)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The main migration file must hold exactly this record, with no migration temps and no
     * receipt. checkBinding requires this both before and after activating.
     */
    public boolean isMigrationFinalized(MigrationRecord migrationRecord) {
        return Intrinsics.areEqual(readMigration((File) this.migrationFile), migrationRecord) && listMigrationTemps().isEmpty() && !((File) this.migrationCommittedFile).exists();
    }

    /**
     * True only for a directory with a valid active pair and nothing unfinished in it: no inactive
     * markers, no state or activation temps, no main migration file or migration temps, and a
     * receipt that, if present, parses and names the active binding. Exceptions give false.
     */
    public boolean isSettled() {
        File file = (File) this.migrationCommittedFile;
        File dir = (File) this.dir;
        Object obj2;
        try {
            if (!dir.isDirectory()) {
                return false;
            }
            if (dir.exists()) {
                if (!dir.isDirectory()) {
                    return false;
                }
                File[] listFiles = dir.listFiles();
                if (listFiles == null) {
                    return false;
                }
                for (File file2 : listFiles) {
                    // Any unfinished migration or write makes the directory unsettled, even if the
                    // active pair itself is valid.
                    if (isInactiveFile(file2) || isStateTempFile(file2) || file2.equals((File) this.migrationFile) || isMigrationTemp(file2)) {
                        return false;
                    }
                }
            }
            AccountStateRecord accountStateRecord = readActiveState();
            if (accountStateRecord == null) {
                return false;
            }
            MigrationRecord migrationRecord;
            if (!file.exists()) {
                migrationRecord = null;
            } else {
                migrationRecord = readMigration(file);
                if (migrationRecord == null) {
                    return false;
                }
            }
            obj2 = migrationRecord == null || Intrinsics.areEqual(migrationRecord.accountBinding, accountStateRecord.accountBinding);
        } catch (Throwable th) {
            obj2 = new Failure(th);
        }
        return (Boolean) (obj2 instanceof Failure ? Boolean.FALSE : obj2);
    }

    /**
     * Completes a migration started by bind, and returns REJECTED unless the status and arguments
     * agree and both keys are valid. The first block acts: it clears a matching receipt or, for a
     * pending migration, activates str2 and turns the migration file into a receipt. The second
     * block reads the outcome from disk only when a matching receipt or migration was found:
     * COMMITTED_ACTIVE once settled on str2, PENDING while the same migration still waits,
     * REJECTED otherwise.
     */
    public ActivationOutcome checkBinding(MigrationStatus migrationStatus, String str, String str2) {
        AccountState pending = AccountState.MIGRATION_PENDING;
        File dir = (File) this.dir;
        BooleanSource eventJournal = (BooleanSource) this.eventJournal;
        File migrationCommittedFile = (File) this.migrationCommittedFile;
        ActivationOutcome bindingResult = ActivationOutcome.REJECTED;
        if (migrationStatus.accessTokenFingerprint.equals(str) && Intrinsics.areEqual(migrationStatus.accountBinding, str2) && isValidMigrationKey(str) && isValidKey(str2)) {
            boolean applied = false;
            try {
                boolean cleared = false;
                // Receipt path: this migration was already committed and only the receipt deletion
                // remains, which goes ahead only when str2 is active and no inactive marker
                // exists.
                MigrationRecord migrationRecord = readMigration(migrationCommittedFile);
                if (migrationRecord != null && migrationRecord.matches(migrationStatus)) {
                    AccountStateRecord readActiveState = readActiveState();
                    if (Intrinsics.areEqual(readActiveState != null ? readActiveState.accountBinding : null, str2) && !hasInactiveFiles()) {
                        applied = true;
                        clearCommittedMigration(migrationRecord);
                        cleared = true;
                    }
                }
                // applied is set as soon as recoverMigration finds the matching record, even if
                // later steps stop early, so the outcome checks below still run.
                if (!cleared && computeState() == pending) {
                    MigrationRecord migrationRecord2 = recoverMigration();
                    if (migrationRecord2 != null && migrationRecord2.matches(migrationStatus)) {
                        applied = true;
                        if (!hasInactiveFiles()) {
                            AccountStateRecord readActiveState = readActiveState();
                            // If str2 is already active, the activation steps are skipped.
                            // Otherwise, in order: deactivate keeps the migration files, the
                            // migration must still be final, stale temps go and writeActivation
                            // runs. Each step must succeed before the next. writeActivation skips
                            // requireSettled because isSettled is false while the main migration
                            // file exists.
                            if (Intrinsics.areEqual(readActiveState != null ? readActiveState.accountBinding : null, str2) || (deactivate(true) && isMigrationFinalized(migrationRecord2) && !hasInactiveFiles() && deleteStaleTempFiles() && writeActivation(str2, false))) {
                                AccountStateRecord activeState = readActiveState();
                                // Re-checking here means a binding change or a new marker during
                                // the steps stops the commit.
                                if (Intrinsics.areEqual(activeState != null ? activeState.accountBinding : null, str2) && isMigrationFinalized(migrationRecord2) && !hasInactiveFiles()) {
                                    eventJournal.record(ProvisionedRouteObserver.ACTIVE_PROOF_COMMITTED);
                                    // The rename to the receipt name is the commit point. From
                                    // then on computeState reports COMMITTED_ACTIVE through its
                                    // receipt branch rather than MIGRATION_PENDING.
                                    moveFileAtomic((File) this.migrationFile, migrationCommittedFile);
                                    eventJournal.record(ProvisionedRouteObserver.JOURNAL_RENAMED_TO_RECEIPT);
                                    syncDir(dir);
                                    clearCommittedMigration(migrationRecord2);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // a failed step is tolerated; the outcome is re-read from disk below
            }
            if (applied) {
                Object committed;
                try {
                    boolean z2 = false;
                    // A remaining receipt must still match this migration. With no receipt, the
                    // settled active binding alone is enough, which covers a receipt already
                    // removed by clearCommittedMigration.
                    if (computeState() == AccountState.COMMITTED_ACTIVE && isSettled()) {
                        AccountStateRecord readActiveState2 = readActiveState();
                        if (Intrinsics.areEqual(readActiveState2 != null ? readActiveState2.accountBinding : null, str2)) {
                            if (migrationCommittedFile.exists()) {
                                MigrationRecord migrationRecord3 = readMigration(migrationCommittedFile);
                                z2 = migrationRecord3 != null && migrationRecord3.matches(migrationStatus);
                            } else {
                                z2 = true;
                            }
                        }
                    }
                    committed = z2;
                } catch (Throwable th2) {
                    committed = new Failure(th2);
                }
                // A failed check counts as not committed and falls through to the pending check.
                if ((Boolean) (committed instanceof Failure ? Boolean.FALSE : committed)) {
                    return ActivationOutcome.COMMITTED_ACTIVE;
                }
                Object bool2;
                try {
                    boolean z3 = false;
                    // PENDING is reported only if the directory still holds a single migration
                    // candidate whose record matches the status.
                    if (computeState() == pending) {
                        File[] listFiles = dir.listFiles();
                        if (listFiles != null) {
                            File migrationFile = (File) CollectionsKt.singleOrNull(collectMigrationFiles(ArraysKt.toList(listFiles)));
                            if (migrationFile != null) {
                                MigrationRecord migrationRecord4 = readMigration(migrationFile);
                                if (migrationRecord4 != null && migrationRecord4.matches(migrationStatus)) {
                                    z3 = true;
                                }
                            }
                        }
                    }
                    bool2 = z3;
                } catch (Throwable th3) {
                    bool2 = new Failure(th3);
                }
                if ((Boolean) (bool2 instanceof Failure ? Boolean.FALSE : bool2)) {
                    bindingResult = ActivationOutcome.PENDING;
                }
            }
        }
        return bindingResult;
    }

    /**
     * The receipt is deleted only if it equals migrationRecord, the active binding matches the
     * record's and no inactive marker exists. A delete that returns false is accepted when the
     * file is already gone. The directory sync may throw IOException to the caller.
     */
    public void clearCommittedMigration(MigrationRecord migrationRecord) throws IOException {
        String accountBinding = migrationRecord.accountBinding;
        File migrationCommittedFile = (File) this.migrationCommittedFile;
        if (Intrinsics.areEqual(readMigration(migrationCommittedFile), migrationRecord)) {
            AccountStateRecord readActiveState = readActiveState();
            if (Intrinsics.areEqual(readActiveState != null ? readActiveState.accountBinding : null, accountBinding) && !hasInactiveFiles() && (migrationCommittedFile.delete() || !migrationCommittedFile.exists())) {
                ((BooleanSource) this.eventJournal).record(ProvisionedRouteObserver.RECEIPT_DELETED);
                syncDir((File) this.dir);
                if (!migrationCommittedFile.exists()) {
                    AccountStateRecord readActiveState2 = readActiveState();
                    if (Intrinsics.areEqual(readActiveState2 != null ? readActiveState2.accountBinding : null, accountBinding)) {
                        hasInactiveFiles();
                    }
                }
            }
        }
    }

    /**
     * Activates str outside of a migration, and refuses while any migration file exists or that
     * check throws. Otherwise the state is first made INACTIVE unless it already is, then markers,
     * state and activation temps and any receipt are deleted, and the activation is written with
     * requireSettled. Any exception gives false.
     */
    public boolean activate(String str) {
        if (!isValidKey(str)) {
            Diagnostics.report("Invalid account binding");
            return false;
        }
        Object obj;
        try {
            boolean activated = false;
            if (ensureDirectory()) {
                Object exists;
                try {
                    exists = ((File) this.migrationFile).exists() || !listMigrationTemps().isEmpty();
                } catch (Throwable th) {
                    exists = new Failure(th);
                }
                // an unreadable migration state counts as a migration in progress
                if (!(Boolean) (exists instanceof Failure ? Boolean.TRUE : exists)) {
                    AccountStateRecord accountStateRecord = readState((File) this.stateFile);
                    // The || skips deactivate(false) when the state file already says INACTIVE.
                    if ((Intrinsics.areEqual(accountStateRecord != null ? accountStateRecord.status : null, "INACTIVE") || deactivate(false)) && deleteObsoleteFiles()) {
                        activated = writeActivation(str, true);
                    }
                }
            }
            obj = activated;
        } catch (Throwable th2) {
            obj = new Failure(th2);
        }
        return (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
    }

    /**
     * Writes an INACTIVE state record with a fresh UUID and binding "-", then confirms it by
     * reading it back. With keepMigrationFiles false it also deletes the main migration file, the
     * receipt and every migration temp. It fails if one of those remains, or if the directory
     * cannot be listed or synced.
     */
    public boolean deactivate(boolean keepMigrationFiles) {
        if (!ensureDirectory()) {
            return false;
        }
        String transactionId = UUID.randomUUID().toString();
        // The activation file is left alone; readActiveState returns null anyway, because the
        // state no longer says ACTIVE.
        if (!writeState(new AccountStateRecord("INACTIVE", transactionId, "-"), ActivationStep.INACTIVE_STATE_SYNCED, ActivationStep.INACTIVE_STATE_RENAMED)) {
            return false;
        }
        AccountStateRecord accountStateRecord = readState((File) this.stateFile);
        if (!Intrinsics.areEqual(accountStateRecord != null ? accountStateRecord.status : null, "INACTIVE")) {
            return false;
        }
        if (!keepMigrationFiles) {
            File dir = (File) this.dir;
            File[] listFiles = dir.listFiles();
            boolean cleared = false;
            if (listFiles != null) {
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : ArraysKt.toList(listFiles)) {
                    File file = (File) obj;
                    if (Intrinsics.areEqual(file, (File) this.migrationFile) || Intrinsics.areEqual(file, (File) this.migrationCommittedFile) || isMigrationTemp(file)) {
                        arrayList.add(obj);
                    }
                }
                boolean deleted = true;
                for (Object obj : arrayList) {
                    File file2 = (File) obj;
                    // A false delete is tolerated when the file is already gone; a file that
                    // survives stops the loop.
                    if (!file2.delete() && file2.exists()) {
                        deleted = false;
                        break;
                    }
                }
                if (deleted) {
                    Object result;
                    try {
                        syncDir(dir);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    cleared = !(result instanceof Failure);
                }
            }
            if (!cleared) {
                return false;
            }
        }
        return true;
    }

    /**
     * ACTIVE needs a valid key as binding and INACTIVE needs exactly "-", which is what deactivate
     * writes. Null is returned for any other content or an unreadable file.
     */
    public static AccountStateRecord readState(File file) {
        // A valid ACTIVE record is 115 bytes (a 26-character header, 6-character status,
        // 36-character UUID and 43-character key, each followed by a newline), within the 192-byte
        // cap.
        List lines = readLines(file, 192L);
        if (lines == null || !Intrinsics.areEqual(lines.get(0), "pulseflow-account-state-v2")) {
            return null;
        }
        String str = (String) lines.get(1);
        if (!Intrinsics.areEqual(str, "ACTIVE") && !Intrinsics.areEqual(str, "INACTIVE")) {
            return null;
        }
        String normalizeUuid = normalizeUuid((String) lines.get(2));
        if (normalizeUuid == null) {
            return null;
        }
        String str2 = (String) lines.get(3);
        if (Intrinsics.areEqual(str, "ACTIVE") ? !isValidKey(str2) : !Intrinsics.areEqual(str2, "-")) {
            return null;
        }
        return new AccountStateRecord(str, normalizeUuid, str2);
    }

    /**
     * Accepts PENDING or COMMITTED with a canonical UUID and a valid key, so an activation record
     * never holds the "-" binding.
     */
    public static ActivationRecord readActivation(File file) {
        // A COMMITTED record is 123 bytes: 31 + 9 + 36 + 43 characters plus four newlines.
        List lines = readLines(file, 192L);
        if (lines == null || !Intrinsics.areEqual(lines.get(0), "pulseflow-account-activation-v1")) {
            return null;
        }
        String str = (String) lines.get(1);
        if (!Intrinsics.areEqual(str, "PENDING") && !Intrinsics.areEqual(str, "COMMITTED")) {
            return null;
        }
        String normalizeUuid = normalizeUuid((String) lines.get(2));
        if (normalizeUuid == null) {
            return null;
        }
        String str2 = (String) lines.get(3);
        if (!isValidKey(str2)) {
            return null;
        }
        return new ActivationRecord(str, normalizeUuid, str2);
    }

    /**
     * Both keys must be 43-character base64url values. A full record is 156 bytes (30 + 36 + 43 +
     * 43 characters plus four newlines), within the 256-byte cap.
     */
    public static MigrationRecord readMigration(File file) {
        List lines = readLines(file, 256L);
        if (lines == null || !Intrinsics.areEqual(lines.get(0), "pulseflow-account-migration-v1")) {
            return null;
        }
        String normalizeUuid = normalizeUuid((String) lines.get(1));
        if (normalizeUuid == null) {
            return null;
        }
        String str = (String) lines.get(2);
        if (!isValidMigrationKey(str)) {
            return null;
        }
        String str2 = (String) lines.get(3);
        if (!isValidKey(str2)) {
            return null;
        }
        return new MigrationRecord(normalizeUuid, str, str2);
    }

    /**
     * Returns the four fields followed by an empty element, or null. The file must be a regular
     * file of 1 to maxLength bytes, all bytes must be 127 or below, and it must split into exactly
     * that shape. Example: "H\nS\nT\nB\n" gives H, S, T, B and "", size 5; dropping the final
     * newline makes it fail. Callers index elements 0 to 3 safely because of this check.
     */
    public static List readLines(File file, long maxLength) {
        Object obj;
        if (!file.isFile()) {
            return null;
        }
        long length = file.length();
        // The lower bound rejects empty files, so a file truncated to zero reads like a missing
        // one.
        if (1L > length || length > maxLength) {
            return null;
        }
        try {
            obj = Utils.readBytes(file);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        byte[] bArr = (byte[]) (obj instanceof Failure ? null : obj);
        if (bArr == null) {
            return null;
        }
        try {
            for (byte b : bArr) {
                if ((b & 0xff) > 127) {
                    return null;
                }
            }
            String str = new String(bArr, StandardCharsets.US_ASCII);
            List lines = StringUtils.split(str, new char[]{'\n'}, 0, 6);
            // four fields followed by a trailing newline
            if (lines.size() == 5 && ((CharSequence) CollectionsKt.last(lines)).length() == 0) {
                return lines;
            }
            return null;
        } finally {
            // The raw bytes are zeroed after decoding.
            Arrays.fill(bArr, 0, bArr.length, (byte) 0);
        }
    }

    /**
     * Returns str only if it already equals the form UUID.toString produces, 36 lowercase hex
     * characters with dashes. Upper-case input, or groups written without leading zeros, change on
     * the round trip and are rejected. A null or unparsable string gives null.
     */
    public static String normalizeUuid(String str) {
        Object obj;
        try {
            obj = UUID.fromString(str).toString();
            if (!Intrinsics.areEqual(obj, str)) {
                obj = null;
            }
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (String) (!(obj instanceof Failure) ? obj : null);
    }

    /**
     * 32 bytes encode to exactly 43 base64url characters without padding, with 2 spare bits (258
     * bits of characters for 256 of data). The re-encode comparison rejects a last character whose
     * spare bits are nonzero, so each 32-byte value has one accepted spelling. A null string or an
     * invalid character throws inside the try and gives false.
     */
    public static boolean isValidKey(String str) {
        Object obj;
        try {
            boolean z3 = false;
            if (str.length() == 43 && !StringUtils.contains(str, '=')) {
                byte[] decode = Base64.getUrlDecoder().decode(str);
                try {
                    z3 = decode.length == 32 && Intrinsics.areEqual(Base64.getUrlEncoder().withoutPadding().encodeToString(decode), str);
                } finally {
                    Arrays.fill(decode, 0, decode.length, (byte) 0);
                }
            }
            obj = z3;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
    }

    /**
     * Applies the same rules as isValidKey, for the access token fingerprint.
     */
    public static boolean isValidMigrationKey(String str) {
        Object obj;
        try {
            boolean z3 = false;
            if (str.length() == 43 && !StringUtils.contains(str, '=')) {
                byte[] decode = Base64.getUrlDecoder().decode(str);
                try {
                    z3 = decode.length == 32 && Intrinsics.areEqual(Base64.getUrlEncoder().withoutPadding().encodeToString(decode), str);
                } finally {
                    Arrays.fill(decode, 0, decode.length, (byte) 0);
                }
            }
            obj = z3;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
    }

    /**
     * Only AtomicMoveNotSupportedException triggers the non-atomic replacing move; other
     * IOExceptions propagate.
     */
    public static void replaceFile(File file, File file2) throws IOException {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Opening the directory itself and forcing it persists entries created, renamed or deleted in
     * it. Errors propagate as IOException, and the channel is closed on both paths.
     */
    public static void syncDir(File file) throws IOException {
        FileChannel open = FileChannel.open(file.toPath(), StandardOpenOption.READ);
        try {
            open.force(true);
        } catch (Throwable th) {
            Closeables.closeQuietly(open, th);
            throw th;
        }
        open.close();
    }

    /**
     * Keeps state and activation temps in list order.
     */
    public static ArrayList filterStateTempFiles(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (isStateTempFile((File) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Matches the two fixed marker names and any .account-inactive-*.tmp temp; computeState,
     * isSettled, checkBinding and activate all treat these as overriding a valid active state.
     */
    public static boolean isInactiveFile(File file) {
        return Intrinsics.areEqual(file.getName(), ".account-inactive") || Intrinsics.areEqual(file.getName(), ".account-inactive-fault") || (LongParser.startsWith(file.getName(), ".account-inactive-", false) && LongParser.endsWith(file.getName(), ".tmp", false));
    }

    public static boolean isStateTempFile(File file) {
        return (LongParser.startsWith(file.getName(), ".account-state-v2-", false) && LongParser.endsWith(file.getName(), ".tmp", false)) || (LongParser.startsWith(file.getName(), ".account-activation-v1-", false) && LongParser.endsWith(file.getName(), ".tmp", false));
    }

    public static boolean isMigrationTemp(File file) {
        return LongParser.startsWith(file.getName(), ".account-migration-v1-", false) && LongParser.endsWith(file.getName(), ".tmp", false);
    }

    /**
     * There is no fallback, so migration moves and the receipt rename either happen atomically or
     * throw.
     */
    public static void moveFileAtomic(File file, File file2) throws IOException {
        Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Returns false if a temp survives deletion or the directory cannot be listed or synced.
     */
    public boolean deleteStaleTempFiles() {
        File dir = (File) this.dir;
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            return false;
        }
        ArrayList arrayList = filterStateTempFiles(ArraysKt.toList(listFiles));
        for (Object obj : arrayList) {
            File file2 = (File) obj;
            if (!file2.delete() && file2.exists()) {
                return false;
            }
        }
        Object result;
        try {
            syncDir(dir);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return !(result instanceof Failure);
    }

    /**
     * Removes what would block a fresh activation: inactive markers and temps, state and
     * activation temps, and the receipt. The main state and activation files stay, because
     * writeActivation replaces them. The failure rules match deleteStaleTempFiles.
     */
    public boolean deleteObsoleteFiles() {
        File dir = (File) this.dir;
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList<>();
        for (File file : listFiles) {
            if (Intrinsics.areEqual(file.getName(), ".account-inactive") || Intrinsics.areEqual(file.getName(), ".account-inactive-fault") || ((LongParser.startsWith(file.getName(), ".account-inactive-", false) && LongParser.endsWith(file.getName(), ".tmp", false)) || ((LongParser.startsWith(file.getName(), ".account-state-v2-", false) && LongParser.endsWith(file.getName(), ".tmp", false)) || ((LongParser.startsWith(file.getName(), ".account-activation-v1-", false) && LongParser.endsWith(file.getName(), ".tmp", false)) || Intrinsics.areEqual(file.getName(), ".account-migration-committed-v1"))))) {
                arrayList.add(file);
            }
        }
        for (Object obj : arrayList) {
            File file2 = (File) obj;
            if (!file2.delete() && file2.exists()) {
                return false;
            }
        }
        Object result;
        try {
            syncDir(dir);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return !(result instanceof Failure);
    }

    /**
     * Errors count as markers present, so callers that require no markers stop instead of going
     * on.
     */
    public boolean hasInactiveFiles() {
        Object obj;
        try {
            File[] listFiles = ((File) this.dir).listFiles();
            // an unlistable directory is treated as marked inactive
            boolean z2 = true;
            if (listFiles != null) {
                z2 = false;
                for (File file : listFiles) {
                    if (isInactiveFile(file)) {
                        z2 = true;
                        break;
                    }
                }
            }
            obj = z2;
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (Boolean) (obj instanceof Failure ? Boolean.TRUE : obj);
    }

    /**
     * A path that exists but is not a directory fails. A missing directory is created with mkdir
     * only when its parent is already a directory, and both are then synced so the new entry
     * survives a crash. An existing directory passes only if it can be synced.
     */
    public boolean ensureDirectory() {
        File dir = (File) this.dir;
        if (dir.isDirectory()) {
            Object obj;
            try {
                syncDir(dir);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            if (obj instanceof Failure) {
                return false;
            }
            return true;
        } else if (dir.exists()) {
            return false;
        } else {
            File parentFile = dir.getParentFile();
            if (parentFile == null || !parentFile.isDirectory() || !dir.mkdir()) {
                return false;
            }
            try {
                syncDir(dir);
                syncDir(parentFile);
            } catch (Throwable th2) {
                return false;
            }
            return true;
        }
    }

    public AccountStateStore(Context context, WorkSettings settings, TaskQueue taskQueue, WorkProcessor processor, WorkDatabase database, StateTrackers trackers, ArrayList schedulers) {
        this.dir = settings;
        this.stateJournal = taskQueue;
        this.eventJournal = processor;
        this.stateFile = database;
        this.activationFile = trackers;
        this.migrationFile = schedulers;
        Context applicationContext = context.getApplicationContext();
        this.migrationCommittedFile = applicationContext;
        new TokenRegistry();
    }
}

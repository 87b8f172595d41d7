/*
 * A function object whose caseId selects one of eighteen unrelated bodies, each casting the
 * receiver and argument captured at construction plus the input passed to invoke. The bodies do
 * several jobs: clearing the server refresh flag, starting an update installer, relaying an
 * operation result, formatting ping text and choosing a server label. Others drop a pending
 * typeface callback, write work records, update and query the workspec table, seed per-host
 * fallback state, and verify a provisioning bundle. It keeps no state of its own beyond the
 * captured objects. Callers must pair each caseId with the types that body casts to, or a
 * ClassCastException follows.
 */
package app.auth;

import android.content.Context;

import androidx.lifecycle.BranchErrors;

import com.example.commercial_vpn.provisioning.ProvisioningBundlePayload;
import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.updates.OpenSystemInstaller;
import com.example.commercial_vpn.updates.RequestSourcePermission;
import com.example.commercial_vpn.updates.UpdateFailed;
import com.example.commercial_vpn.updates.UpdateHelper;
import com.example.commercial_vpn.updates.UpdateIdle;
import com.example.commercial_vpn.updates.UpdateState2;
import com.example.commercial_vpn.updates.ReadyToInstall;
import com.example.commercial_vpn.updates.UpdateViewModel;
import com.pulseflow.vpn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.async.MutableStateFlow;
import app.auth4.HostScope;
import app.auth4.FamilyState;
import app.auth4.HostFallbackState;
import app.auth4.ListUtils;
import app.bytes.ArrayMap;
import app.channel.ResultChannel;
import app.collections.CollectionUtils;
import app.font.TypefaceLoader;
import app.job.Job;
import app.job.JobRef;
import app.lang.Intrinsics;
import app.launch.LaunchResult;
import app.network.NetworkRequest;
import app.ops.OperationResult;
import app.result.Failure;
import app.result.Result;
import app.session.Utils;
import app.sql.Database;
import app.sql.Statement;
import app.typeface.TypefaceRunnable;
import app.ui.util.LazyListUtilsKt;
import app.util.BooleanSource;
import app.work.DependencyRecord;
import app.work.DependencyWriter;
import app.work.ProgressRecord;
import app.work.ProgressWriter;
import app.work.QueueRecord;
import app.work.QueueWriter;
import app.work.ScheduleRecord;
import app.work.ScheduleWriter;
import app.work.ServerInfo;
import app.work.StatusRecord;
import app.work.StatusWriter;
import app.work.TagRecord;
import app.work.TagWriter;
import app.work.WorkSpecRecord;
import app.work.WorkSpecWriter;
import app.worker.BackoffPolicy;
import app.worker.NetworkType;
import app.worker.WorkConstraints;
import app.worker.WorkOutput;
import app.worker.WorkState;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import provisioning.AccountPhase;
import provisioning.ProvisioningBundleRejectedException;
import provisioning.ProvisioningBundleVerifier;
import provisioning.ProvisioningFailureReason;
import provisioning.ProvisioningManager;
import provisioning.VerifiedProvisioningBundle;

/**
 * The caseId, receiver and argument are fixed per instance, so one instance always runs the same
 * body and only the input to invoke varies.
 */
public final class ProvisioningTask implements BooleanSource {

    // Selects which lambda body runs in invoke.
    public final int caseId;
    /**
     * Second captured value, typed per case: for example a refresh reason string in case 0, a
     * Context in case 1, or the raw provisioning envelope in the default case.
     */
    public final Object argument;
    /**
     * Object the chosen body acts on, such as a view model, a writer, a Context or a
     * ProvisioningManager, cast inside each case.
     */
    public final Object receiver;

    /**
     * Constructor taking a String argument; the other constructor takes the receiver first and
     * accepts an argument of any type.
     */
    public ProvisioningTask(int caseId, Object receiver, String argument) {
        this.caseId = caseId;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        int caseId = this.caseId;
        Object result = null;
        switch (caseId) {
            // Refresh completion handler: the input is the failure, or null when the refresh
            // succeeded.
            case 0: {
                ServersViewModel viewModel = (ServersViewModel) this.receiver;
                String reason = (String) this.argument;
                Throwable error = (Throwable) input;
                MutableStateFlow refreshing = viewModel.mutableRefreshing;
                Boolean falseValue = Boolean.FALSE;
                refreshing.getClass();
                // The refreshing flag is cleared before the error is looked at, so it drops back
                // to false on success, failure and cancellation alike.
                refreshing.updateState(null, falseValue);
                if (error != null) {
                    if (error instanceof CancellationException) {
                        ServersViewModel.mapRefreshReason(reason);
                        LazyListUtilsKt.describeThrowable(error);
                    } else {
                        ServersViewModel.mapRefreshReason(reason);
                        LazyListUtilsKt.describeThrowable(error);
                    }
                }
                return app.result.Unit.INSTANCE;
            }
            // Install action: the launch result input is only null-checked, and the APK path comes
            // from the current update state.
            case 1: {
                UpdateViewModel viewModel = (UpdateViewModel) this.receiver;
                Context context = (Context) this.argument;
                LaunchResult launchResult = (LaunchResult) input;
                app.result.Unit unit = app.result.Unit.INSTANCE;
                launchResult.getClass();
                Object value = viewModel.state.flow.getValue();
                ReadyToInstall readyState;
                if (value instanceof ReadyToInstall) {
                    readyState = (ReadyToInstall) value;
                } else {
                    readyState = null;
                }
                // Nothing happens unless the current state is an ReadyToInstall. Any other state
                // returns Unit silently.
                if (readyState != null) {
                    // buildInstallResult maps the APK file to one of three outcomes, each handled
                    // below.
                    UpdateState2 installResult = UpdateHelper.buildInstallResult(context, new File(readyState.apkPath));
                    if (installResult instanceof OpenSystemInstaller) {
                        Object outcome;
                        try {
                            MutableStateFlow stateFlow = viewModel.stateFlow;
                            UpdateIdle idleState = UpdateIdle.INSTANCE;
                            stateFlow.getClass();
                            // The state goes to idle before the installer activity starts, so if
                            // startActivity throws, the state stays idle and only
                            // installer_unavailable is reported.
                            stateFlow.updateState(null, idleState);
                            context.startActivity(((OpenSystemInstaller) installResult).intent);
                            outcome = unit;
                        } catch (Throwable error) {
                            outcome = new Failure(error);
                        }
                        if (Result.exceptionOrNull(outcome) != null) {
                            viewModel.reportFailure("installer_unavailable");
                        }
                    } else if (installResult instanceof RequestSourcePermission) {
                        viewModel.reportFailure("source_permission_denied");
                    } else if (installResult instanceof UpdateFailed) {
                        viewModel.reportFailure(((UpdateFailed) installResult).reason);
                    } else {
                        // A result variant other than the three handled ones is treated as
                        // impossible and reported through throwUnexpectedBranch.
                        BranchErrors.throwUnexpectedBranch();
                        return result;
                    }
                }
                // Reached both when no update was ready and after any handled install outcome.
                result = unit;
                return result;
            }
            // Relays a finished operation: the receiver job is stopped first, and only then does
            // the result reach the waiting channel.
            case 2: {
                Job job = (JobRef) this.receiver;
                ResultChannel channel = (ResultChannel) this.argument;
                OperationResult opResult = (OperationResult) input;
                job.cancel(null);
                channel.deliver(opResult);
                return app.result.Unit.INSTANCE;
            }
            // Ping label: a non-null latency such as 42 is formatted with the
            // servers_ping_ms_value string. A null latency, or a null formatted string, yields the
            // fallback argument unchanged.
            case 3: {
                String fallback = (String) this.argument;
                Context context = (Context) this.receiver;
                Number latency = (Integer) input;
                if (latency != null) {
                    String formatted = context.getString(R.string.servers_ping_ms_value, latency.intValue());
                    if (formatted != null) {
                        fallback = formatted;
                    }
                }
                return fallback;
            }
            // Chooses a server label. An ineligible node gets the argument string, and an eligible
            // node with no latency, quality or load data gets the receiver string. Any other node
            // gets null; for example, an eligible node reporting only a 30 percent load returns
            // null.
            case 4: {
                String fallback = (String) this.argument;
                String deferred = (String) this.receiver;
                ServerNode node = (ServerNode) input;
                node.getClass();
                if (!node.isConnectEligible()) {
                    return fallback;
                }
                if (node.getLatencyMs() == null && node.getQualityScore() == null && node.getLoadPercent() == null) {
                    return deferred;
                }
                return result;
            }
            // Typeface load cleanup: the input throwable is not consulted, and the runnable still
            // pending on the loader's handler is removed.
            case 5: {
                TypefaceLoader loader = (TypefaceLoader) this.receiver;
                TypefaceRunnable runnable = (TypefaceRunnable) this.argument;
                Throwable error = (Throwable) input;
                loader.handler.removeCallbacks(runnable);
                return app.result.Unit.INSTANCE;
            }
            // Cases 6 to 10, 13 and 15 share one shape: the input is the database, getClass()
            // rejects a null one with NullPointerException, and the captured record is handed to
            // the writer's store.
            case 6:
                ProgressWriter writer6 = (ProgressWriter) this.receiver;
                ProgressRecord progressRecord = (ProgressRecord) this.argument;
                Database db6 = (Database) input;
                db6.getClass();
                writer6.store.write(db6, progressRecord);
                return app.result.Unit.INSTANCE;
            case 7:
                StatusWriter writer7 = (StatusWriter) this.receiver;
                StatusRecord record7 = (StatusRecord) this.argument;
                Database db7 = (Database) input;
                db7.getClass();
                writer7.store.write(db7, record7);
                return app.result.Unit.INSTANCE;
            case 8:
                TagWriter writer8 = (TagWriter) this.receiver;
                TagRecord tagRecord = (TagRecord) this.argument;
                Database db8 = (Database) input;
                db8.getClass();
                writer8.store.write(db8, tagRecord);
                return app.result.Unit.INSTANCE;
            case 9:
                ScheduleWriter writer9 = (ScheduleWriter) this.receiver;
                ScheduleRecord scheduleRecord = (ScheduleRecord) this.argument;
                Database db9 = (Database) input;
                db9.getClass();
                writer9.store.write(db9, scheduleRecord);
                return app.result.Unit.INSTANCE;
            case 10:
                DependencyWriter writer10 = (DependencyWriter) this.receiver;
                DependencyRecord dependencyRecord = (DependencyRecord) this.argument;
                Database db10 = (Database) input;
                db10.getClass();
                writer10.store.write(db10, dependencyRecord);
                return app.result.Unit.INSTANCE;
            // Sets the state column of one workspec row and returns the change count from
            // getChangeCount, boxed as an Integer.
            case 11: {
                WorkState state11 = (WorkState) this.receiver;
                String id11 = (String) this.argument;
                Database db11 = (Database) input;
                db11.getClass();
                Statement statement11 = db11.prepare("UPDATE workspec SET state=? WHERE id=?");
                int changes11;
                try {
                    // The state enum is stored as its integer code from stateToInt; the finally
                    // block closes the statement even if binding or stepping throws.
                    statement11.bindLong(CoroutineHelpers.stateToInt(state11), 1);
                    statement11.bindText(id11, 2);
                    statement11.step();
                    changes11 = Utils.getChangeCount(db11);
                } finally {
                    statement11.close();
                }
                return changes11;
            }
            // Replaces the output blob of one workspec row with the serialized work output and
            // returns Unit.
            case 12:
                WorkOutput output12 = (WorkOutput) this.receiver;
                String id12 = (String) this.argument;
                Database db12 = (Database) input;
                db12.getClass();
                Statement statement12 = db12.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    WorkOutput defaultOutput = WorkOutput.DEFAULT;
                    statement12.bindBlob(1, ListUtils.serializeOutput(output12));
                    statement12.bindText(id12, 2);
                    statement12.step();
                } finally {
                    statement12.close();
                }
                return app.result.Unit.INSTANCE;
            case 13:
                WorkSpecWriter writer13 = (WorkSpecWriter) this.receiver;
                WorkSpecRecord specRecord = (WorkSpecRecord) this.argument;
                Database db13 = (Database) input;
                db13.getClass();
                writer13.store.write(db13, specRecord);
                return app.result.Unit.INSTANCE;
            // Loads every workspec linked to the given unique name through the workname table,
            // with each row's prerequisite and tag lists attached.
            case 14: {
                String name14 = (String) this.argument;
                WorkSpecWriter writer14 = (WorkSpecWriter) this.receiver;
                Database db14 = (Database) input;
                db14.getClass();
                Statement statement14 = db14.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList result14;
                try {
                    statement14.bindText(name14, 1);
                    // First pass collects the ids whose related rows are then fetched in bulk.
                    ArrayMap prerequisites = new ArrayMap(0);
                    ArrayMap tags = new ArrayMap(0);
                    // Each row's id becomes a key in both maps, and a repeated id keeps the first
                    // empty list created for it.
                    while (statement14.step()) {
                        String prereqKey = statement14.getText(0);
                        if (!prerequisites.containsKey(prereqKey)) {
                            prerequisites.put(prereqKey, new ArrayList<>());
                        }
                        String tagKey = statement14.getText(0);
                        if (!tags.containsKey(tagKey)) {
                            tags.put(tagKey, new ArrayList<>());
                        }
                    }
                    // reset rewinds the query so the second loop steps over the same rows again
                    // once both maps are filled.
                    statement14.reset();
                    // The two fills run once over all collected ids instead of issuing a lookup
                    // per row.
                    writer14.fillPrerequisites(db14, prerequisites);
                    writer14.fillTags(db14, tags);
                    // An empty list is returned when the name matches no rows.
                    result14 = new ArrayList<>();
                    while (statement14.step()) {
                        String id14 = statement14.getText(0);
                        WorkState state14 = CoroutineHelpers.intToState((int) statement14.getLong(1));
                        byte[] serializedOutput = statement14.getBlob(2);
                        WorkOutput defaultOutput = WorkOutput.DEFAULT;
                        WorkOutput output14 = ListUtils.parseOutput(serializedOutput);
                        int runAttemptCount = (int) statement14.getLong(3);
                        int generation = (int) statement14.getLong(4);
                        // Column indices follow the SELECT list: 14 to 16 are initial_delay,
                        // interval_duration and flex_duration, 17 to 22 run from backoff_policy to
                        // stop_reason, and 5 to 13 hold the constraint columns read below.
                        long initialDelay = statement14.getLong(14);
                        long intervalDuration = statement14.getLong(15);
                        long flexDuration = statement14.getLong(16);
                        ArrayMap tagMap14 = tags;
                        BackoffPolicy backoffPolicy = CoroutineHelpers.intToBackoffPolicy((int) statement14.getLong(17));
                        long backoffDelay = statement14.getLong(18);
                        long lastEnqueue = statement14.getLong(19);
                        int periodCount = (int) statement14.getLong(20);
                        long nextOverride = statement14.getLong(21);
                        int stopReason = (int) statement14.getLong(22);
                        NetworkType networkType = CoroutineHelpers.intToNetworkType((int) statement14.getLong(5));
                        NetworkRequest networkRequest = CoroutineHelpers.bytesToNetworkRequest(statement14.getBlob(6));
                        // Flag columns are stored as integers, and any non-zero value reads as
                        // true.
                        boolean requiresCharging = ((int) statement14.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) statement14.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement14.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) statement14.getLong(10)) != 0;
                        long triggerContentUpdateDelay = statement14.getLong(11);
                        long triggerMaxContentDelay = statement14.getLong(12);
                        byte[] contentUriBlob = statement14.getBlob(13);
                        LinkedHashSet contentUriTriggers = CoroutineHelpers.bytesToContentUriTriggers(contentUriBlob);
                        WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // Looks up the entry created for this id in the first pass, so each result
                        // gets the lists filled for its own id.
                        Object prereqs = CollectionUtils.getOrPut(statement14.getText(0), prerequisites);
                        prereqs.getClass();
                        List prerequisiteIds = (List) prereqs;
                        String tagKey = statement14.getText(0);
                        tags = tagMap14;
                        Object tagValues = CollectionUtils.getOrPut(tagKey, tags);
                        tagValues.getClass();
                        List tagList = (List) tagValues;
                        // ServerInfo takes these values in its own argument order, which differs
                        // from the order the columns were read.
                        result14.add(new ServerInfo(id14, state14, output14, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueue, periodCount, generation, nextOverride, stopReason, prerequisiteIds, tagList));
                    }
                } finally {
                    statement14.close();
                }
                return result14;
            }
            case 15:
                QueueWriter queueWriter = (QueueWriter) this.receiver;
                QueueRecord queueRecord = (QueueRecord) this.argument;
                Database db15 = (Database) input;
                db15.getClass();
                queueWriter.store.write(db15, queueRecord);
                return app.result.Unit.INSTANCE;
            // Builds fresh fallback state for one host group; the input group is only
            // null-checked, while the captured requested group decides the starting time.
            case 16: {
                HostFallbackState hostState = (HostFallbackState) this.receiver;
                HostScope requestedGroup = (HostScope) this.argument;
                HostScope group = (HostScope) input;
                group.getClass();
                // The starting millis is the stored value for the requested group, else
                // globalStickUntilMs for GLOBAL, else 0. Example: GLOBAL with nothing stored and
                // globalStickUntilMs of 30000 gives both longs 30000 and a counter of 0.
                Long storedMs = (Long) hostState.stateMap.get(requestedGroup);
                long initialMs;
                if (storedMs != null) {
                    initialMs = storedMs;
                } else if (requestedGroup == HostScope.GLOBAL) {
                    initialMs = hostState.globalStickUntilMs;
                } else {
                    initialMs = 0L;
                }
                return new FamilyState(new AtomicInteger(0), new AtomicLong(initialMs), new AtomicLong(initialMs));
            }
            // Any other caseId verifies a raw provisioning envelope against the account binding
            // given as input, returning the accepted bundle or throwing.
            default:
                ProvisioningManager manager = (ProvisioningManager) this.receiver;
                String rawEnvelope = (String) this.argument;
                String accountBinding = (String) input;
                // A null binding fails here with NullPointerException, before the lock is taken.
                accountBinding.getClass();
                ProvisioningBundleVerifier verifier = manager.metricsSink;
                verifier.getClass();
                Object verificationLock = verifier.lock;
                // All checks and writes run under the verifier's lock, so two verifications cannot
                // interleave their reads and updates of the stored generation, previous envelope
                // and provenance.
                synchronized (verificationLock) {
                    ProvisioningBundleRejectedException rejection;
                    try {
                        // A parse rejection falls to the outer catch, where its reason is recorded
                        // before it is rethrown.
                        VerifiedProvisioningBundle verified = verifier.bundleStore.parse(rawEnvelope);
                        // A bundle issued for a different account is rejected with
                        // ACCOUNT_MISMATCH even when it parses.
                        if (!Intrinsics.areEqual(verified.payload.getAccountBinding(), accountBinding)) {
                            throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ACCOUNT_MISMATCH);
                        }
                        VerifiedProvisioningBundle previousVerified = null;
                        String previousRaw = null;
                        try {
                            // A previous envelope that no longer parses has its reason recorded
                            // but does not stop this verification; previousRaw keeps the stored
                            // string while previousVerified stays null.
                            previousRaw = verifier.storage.getPreviousBundleId();
                            if (previousRaw != null) {
                                VerifiedProvisioningBundle parsedPrevious = verifier.bundleStore.parse(previousRaw);
                                previousVerified = parsedPrevious;
                            }
                        } catch (ProvisioningBundleRejectedException previousRejected) {
                            verifier.recordRejection(previousRejected.reason);
                        }
                        // storedGeneration is the per-account high-water, null when none has been
                        // persisted; sameProvenance tells whether this generation and envelope
                        // match what was recorded for the account.
                        Long storedGeneration = verifier.storage.getStoredGeneration(accountBinding);
                        boolean sameProvenance = verifier.storage.isProvenanceMatch(accountBinding, verified.payload.getGeneration(), verified.rawEnvelope);
                        // A bundle older than the stored high-water, or a replay at the same generation
                        // that does not match the recorded provenance, is treated as a rollback.
                        if (storedGeneration != null) {
                            long storedVal = storedGeneration;
                            if (verified.payload.getGeneration() < storedVal) {
                                throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                            }
                            // At the stored generation a bundle passes only if three things hold:
                            // it is the exact envelope stored as previous, that previous bundle
                            // belongs to this account, and provenance matches. With no parsed
                            // previous bundle the account comparison is against null and fails.
                            // Example: stored 5 and incoming 5 with a different previous envelope
                            // gives ROLLBACK; incoming 4 fails the check above; incoming 6 passes
                            // both.
                            if (verified.payload.getGeneration() == storedVal && (!Intrinsics.areEqual(previousRaw, verified.rawEnvelope) || !Intrinsics.areEqual(previousVerified != null ? previousVerified.payload.getAccountBinding() : result, accountBinding) || !sameProvenance)) {
                                throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                            }
                        }
                        // Apart from the high-water, a previous bundle of the same account blocks
                        // an older generation or a different bundle id at equal generation.
                        // Example: with previous generation 7 and id A, incoming 6 or incoming 7
                        // with id B is rejected, while incoming 7 with id A passes.
                        if (previousVerified != null && Intrinsics.areEqual(previousVerified.payload.getAccountBinding(), accountBinding)) {
                            boolean olderBundle = verified.payload.getGeneration() < previousVerified.payload.getGeneration();
                            boolean sameGenerationDifferentBundle = verified.payload.getGeneration() == previousVerified.payload.getGeneration();
                            boolean differentIdentity = sameGenerationDifferentBundle && !Intrinsics.areEqual(verified.payload.getBundleId(), previousVerified.payload.getBundleId());
                            if (olderBundle || differentIdentity) {
                                throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.ROLLBACK);
                            }
                        }
                        AccountPhase phase = verifier.bundleStore.evaluateStatus(verified.payload, true);
                        // The accepted bundle keeps the parsed envelope and payload but carries
                        // the phase from evaluateStatus.
                        VerifiedProvisioningBundle accepted = new VerifiedProvisioningBundle(verified.rawEnvelope, verified.payload, phase);
                        // The high-water only moves up: it is written when none exists or the new
                        // generation exceeds it, so an equal generation leaves it as is. A failed
                        // write throws IllegalStateException, which the rejection catch below does
                        // not intercept, so it is not recorded.
                        if (storedGeneration == null || verified.payload.getGeneration() > storedGeneration) {
                            if (!verifier.storage.persistGeneration(verified.payload.getGeneration(), accountBinding)) {
                                throw new IllegalStateException("Unable to persist provisioning generation high-water");
                            }
                        }
                        // The envelope is saved as the previous one and its provenance recorded
                        // only after the high-water write; any exception in this step is recorded
                        // as MALFORMED and then rethrown.
                        try {
                            verifier.storage.storeBundleId(accepted.rawEnvelope);
                            if (!verifier.storage.persistProvenance(accountBinding, accepted.payload.getGeneration(), accepted.rawEnvelope)) {
                                throw new IllegalStateException("Unable to persist provisioning bundle provenance");
                            }
                        } catch (Exception persistFailure) {
                            verifier.recordRejection(ProvisioningFailureReason.MALFORMED);
                            throw persistFailure;
                        }
                        // A stored security rejection is cleared only after a full accept; if
                        // clearing fails, IllegalStateException is thrown even though the bundle
                        // was already persisted.
                        if (!verifier.storage.clearSecurityRejection()) {
                            throw new IllegalStateException("Unable to clear provisioning security rejection after verified accept");
                        }
                        return accepted;
                    } catch (ProvisioningBundleRejectedException e) {
                        rejection = e;
                    }
                    verifier.recordRejection(rejection.reason);
                    throw rejection;
                }
        }
    }

    /**
     * Sets the same three fields as the other constructor, with the receiver first and an argument
     * of any type.
     */
    public ProvisioningTask(Object receiver, int caseId, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }
}

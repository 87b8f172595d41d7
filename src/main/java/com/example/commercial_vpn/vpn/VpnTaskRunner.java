/*
 * Packs one small action and up to three captured objects into a callable, and invoke switches on
 * kind and casts target, payload and extra to whatever that branch expects. Several branches guard
 * AWG and Xray side effects: they read the emergency-stop fence, provisioning state and a
 * task-removal flag before and after the effect. Other branches compare runtime tickets, resolve a
 * pending start through a shared AtomicReference, stop an AWG service in a set order, or handle
 * WorkManager update-by-name, progress writes and network-callback cleanup. The rest pick a
 * language, launch a coroutine and parse a provider config.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Strings;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.Failures;
import androidx.room.util.DBUtil;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.StringConcat;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.UpdateWorkTask;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintNetworkCallback;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.EnqueueUtils;
import androidx.work.impl.utils.WorkProgressUpdater;
import androidx.work.impl.utils.WorkProgressUpdaterFields;

import com.example.commercial_vpn.MainActivity;

import app.vpn.tasks.VpnSuspendLambda;
import checks.ConditionTask;
import configparser.AmneziaConfigParser;
import configs.ConfigRepository;
import configs.ProviderEntry;
import configs.ServerConfig;
import result.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import provisioning.ProvisioningFiles;
import app.auth3.SessionViewModel;
import app.vpn.ui.LanguageOption;
import tasks.DispatchTask;
import app.auth.ProvisioningTask;
import app.vpn.tunnel.BackendHandle;
import app.vpn.tunnel.TunnelActivator;
import app.auth4.ListUtils;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several small tasks, selected by {@code kind}, over up to three captured values. */
public final class VpnTaskRunner implements y7.Function0 {
    /**
     * Selects the branch of invoke: 0 to 12 each have their own branch, and any other value runs
     * the config-parse default.
     */
    public final int kind;
    /**
     * These three have no fixed type, and each branch casts them, so a runner whose objects do not
     * match its kind fails with ClassCastException when invoked.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the service as target, which suits kinds 0, 1 and 2, where invoke reads the AWG
     * service from target.
     */
    public VpnTaskRunner(AwgEngineService service, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = service;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Stays null when a check in kinds 1, 5 or 8 fails and Failures.fail returns, so those
        // branches then return null instead of Unit.
        Unit unit = null;
        // z is the answer for kind 6 and stays false unless every check there passes; startable is
        // shared by kinds 2 and 5.
        boolean z = false;
        boolean startable;
        switch (this.kind) {
            case 0:
                z7.u_2 backendRef = (z7.u_2) this.payload;
                AwgEngineService service = (AwgEngineService) target;
                StopBatch batch = (StopBatch) extra;
                h8.i_2 companion = AwgEngineService.CELLULAR_I1_PATTERN;
                // Broadcasts a stop result for every string in payload's d collection, each set as
                // the request id on the batch command, before the service leaves the foreground.
                Iterator iterator = ((Iterable) backendRef.d).iterator();
                while (iterator.hasNext()) {
                    service.broadcastStopResult(RuntimeCommand.withRequestId(batch.command, (String) iterator.next()), true, null);
                }
                // Flag 1 is STOP_FOREGROUND_REMOVE, so the foreground notification goes too; the
                // AwgStopTask then runs 250 ms later on the main handler.
                ServiceCompat.stopForeground(service, 1);
                service.mainHandler.postDelayed(new AwgStopTask(service, batch, 1), 250L);
                return Unit.INSTANCE;

            case 1:
                AwgEngineService service2 = (AwgEngineService) target;
                String commandId = (String) this.payload;
                TunnelActivator activator = (TunnelActivator) extra;
                h8.i_2 companion2 = AwgEngineService.CELLULAR_I1_PATTERN;
                AwgEmergencyStop emergencyStop = AwgEmergencyStop.INSTANCE;
                // Checks run in a fixed order: the emergency-stop fence for this command id, then
                // provisioning, then the task-removal flag in the no-backup directory. The first
                // check that fails picks the reason code.
                boolean fenced = AwgEmergencyStop.readEmergencyStop(commandId);
                if (!fenced) {
                    o8.c_2 ioScope = ProvisioningFiles.ioScope;
                    Context appContext = service2.getApplicationContext();
                    appContext.getClass();
                    boolean isInactive = ProvisioningFiles.isNotProvisioned(appContext);
                    if (!isInactive) {
                        File noBackupDir = service2.getApplicationContext().getNoBackupFilesDir();
                        noBackupDir.getClass();
                        boolean shouldStop = new TaskRemovalMarker(noBackupDir).readStopFlag();
                        if (!shouldStop) {
                            // The same three checks repeat after activate, so a fence,
                            // deactivation or task removal that appears during activation still
                            // fails the call. Unit is returned only when both rounds pass.
                            activator.activate();
                            boolean fenced2 = AwgEmergencyStop.readEmergencyStop(commandId);
                            if (!fenced2) {
                                Context appContext2 = service2.getApplicationContext();
                                appContext2.getClass();
                                boolean isInactive2 = ProvisioningFiles.isNotProvisioned(appContext2);
                                if (!isInactive2) {
                                    File noBackupDir2 = service2.getApplicationContext().getNoBackupFilesDir();
                                    noBackupDir2.getClass();
                                    boolean shouldStop2 = new TaskRemovalMarker(noBackupDir2).readStopFlag();
                                    if (!shouldStop2) {
                                        unit = Unit.INSTANCE;
                                    } else {
                                        Failures.fail("task_removed");
                                    }
                                } else {
                                    Failures.fail("account_inactive");
                                }
                            } else {
                                Failures.fail("runtime_stop_fenced");
                            }
                        } else {
                            Failures.fail("task_removed");
                        }
                    } else {
                        Failures.fail("account_inactive");
                    }
                } else {
                    Failures.fail("runtime_stop_fenced");
                }
                return unit;

            case 2:
                AwgEngineService service3 = (AwgEngineService) target;
                BackendHandle handle = (BackendHandle) this.payload;
                String commandOrRequest = (String) extra;
                // True only when the owner's backend is this exact handle (reference equality),
                // the owner's ticket equals the string, and the service's runtime or pending
                // ticket equals it too. For example, owner ticket "t1", runtimeTicket "t0" and
                // pendingTicket "t1" give true.
                startable = (service3.vpnOwner.getBackend() == handle && Intrinsics.areEqual(service3.vpnOwner.getRuntimeTicket(), commandOrRequest))
                        && (Intrinsics.areEqual(service3.runtimeTicket, commandOrRequest) || Intrinsics.areEqual(service3.pendingTicket, commandOrRequest));
                return startable;

            case 3:
                AwgEngineController controller = (AwgEngineController) this.payload;
                PendingCommand command = (PendingCommand) target;
                Object deferred = extra;
                // Resolves the command only while it is still the pending start: a successful
                // compareAndSet clears the slot and resumes the command's deferred with extra
                // wrapped in Result.
                AtomicReference pendingStart = controller.pendingStart;
                while (true) {
                    if (pendingStart.compareAndSet(command, null)) {
                        command.deferred.resumeWith(new Result(deferred));
                    } else if (pendingStart.get() == command) {
                        continue;
                    }
                    break;
                }
                return Unit.INSTANCE;

            case 4:
                ConditionTask authTask = (ConditionTask) this.payload;
                DispatchTask auth = (DispatchTask) target;
                z7.q_2 lock = (z7.q_2) extra;
                // check() must yield a non-null Boolean because it is unboxed. When it is true,
                // auth.produce runs before extra's d field is set to true; when false, neither
                // happens.
                boolean ready = (Boolean) authTask.check();
                if (ready) {
                    auth.produce();
                    lock.d = true;
                }
                return Unit.INSTANCE;

            case 5:
                RuntimeCommand runtimeCommand = (RuntimeCommand) this.payload;
                XrayVpnService service4 = (XrayVpnService) target;
                Function0 supplier = (Function0) extra;
                // Same guard pattern as kind 1, for the Xray service: the global start request id
                // must still equal this command's, then provisioning and task removal are checked
                // before and after the supplier. There is no emergency-stop fence here.
                startable = Intrinsics.areEqual(XrayVpnService.startRequestId.get(), runtimeCommand.requestId);
                if (startable) {
                    o8.c_2 ioScope2 = ProvisioningFiles.ioScope;
                    Context appContext3 = service4.getApplicationContext();
                    appContext3.getClass();
                    boolean isInactive3 = ProvisioningFiles.isNotProvisioned(appContext3);
                    if (!isInactive3) {
                        File noBackupDir3 = service4.getApplicationContext().getNoBackupFilesDir();
                        noBackupDir3.getClass();
                        boolean shouldStop3 = new TaskRemovalMarker(noBackupDir3).readStopFlag();
                        if (!shouldStop3) {
                            // The supplier's return value is dropped; only the re-checks decide
                            // whether Unit is returned.
                            supplier.invoke();
                            Context appContext4 = service4.getApplicationContext();
                            appContext4.getClass();
                            boolean isInactive4 = ProvisioningFiles.isNotProvisioned(appContext4);
                            if (!isInactive4) {
                                File noBackupDir4 = service4.getApplicationContext().getNoBackupFilesDir();
                                noBackupDir4.getClass();
                                boolean shouldStop4 = new TaskRemovalMarker(noBackupDir4).readStopFlag();
                                if (!shouldStop4) {
                                    unit = Unit.INSTANCE;
                                } else {
                                    Failures.fail("XRay task was removed during side effect");
                                }
                            } else {
                                Failures.fail("XRay account became inactive during side effect");
                            }
                        } else {
                            Failures.fail("XRay task was removed");
                        }
                    } else {
                        Failures.fail("XRay account is inactive");
                    }
                } else {
                    Failures.fail("XRay runtime owner changed before side effect");
                }
                return unit;

            case 6:
                CommandLedger currentCommand = (CommandLedger) this.payload;
                RuntimeCommand ledgerCommand = (RuntimeCommand) target;
                XrayVpnService service5 = (XrayVpnService) extra;
                XrayRuntimeController xrayController = XrayVpnService.xrayLog;
                // A probe that never calls Failures.fail: true only when the ledger still treats
                // the command as current, its request id is the active start id, the account is
                // provisioned and no task-removal flag is set. Any miss just yields false.
                if (currentCommand.isCurrent(ledgerCommand)
                        && Intrinsics.areEqual(XrayVpnService.startRequestId.get(), ledgerCommand.requestId)) {
                    o8.c_2 ioScope3 = ProvisioningFiles.ioScope;
                    Context appContext5 = service5.getApplicationContext();
                    appContext5.getClass();
                    boolean isInactive5 = ProvisioningFiles.isNotProvisioned(appContext5);
                    if (!isInactive5) {
                        File noBackupDir5 = service5.getApplicationContext().getNoBackupFilesDir();
                        noBackupDir5.getClass();
                        boolean shouldStop5 = new TaskRemovalMarker(noBackupDir5).readStopFlag();
                        if (!shouldStop5) {
                            z = true;
                        }
                    }
                }
                return z;

            case 7:
                Ref.ObjectRef backendRef2 = (Ref.ObjectRef) this.payload;
                XrayRuntimeConfig config = (XrayRuntimeConfig) target;
                EstablishedTunnel tunnel = (EstablishedTunnel) extra;
                // Starts the tunnel on the established tunnel's fd and hands the outcome back,
                // wrapped in Result, through the ObjectRef; the return value here is always Unit.
                Object result = XrayVpnService.tunnelRuntime.startTunnel(config, tunnel.fd);
                backendRef2.element = new Result(result);
                return Unit.INSTANCE;

            case 8:
                WorkManagerImpl dispatcher = (WorkManagerImpl) this.payload;
                String workName = (String) target;
                WorkRequest workRequest = (WorkRequest) extra;
                // Updates uniquely named work in place, or enqueues it when no work has that name.
                WorkSpecDao workSpecDao = dispatcher.getWorkDatabase().workSpecDao();
                List workSpecChains = workSpecDao.getWorkSpecIdAndStatesForName(workName);
                // Two or more specs under one name form a chain, which this path refuses.
                if (workSpecChains.size() > 1) {
                    throw new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                }
                WorkSpec.IdAndState chainOrNull = (WorkSpec.IdAndState) CollectionsKt.firstOrNull(workSpecChains);
                // With no existing work under the name, the request is enqueued as a new unique
                // chain with KEEP.
                if (chainOrNull == null) {
                    List requests = ListUtils.listOf(workRequest);
                    EnqueueUtils.enqueue(new WorkContinuationImpl(dispatcher, workName, ExistingWorkPolicy.KEEP, requests, null));
                } else {
                    String workSpecId = chainOrNull.id;
                    WorkSpec workSpecToUpdate = workSpecDao.getWorkSpec(workSpecId);
                    // A null spec reports both the id and the name, and the branch then returns
                    // null.
                    if (workSpecToUpdate == null) {
                        Failures.fail(StringConcat.concat("WorkSpec with ", workSpecId, ", that matches a name \"", workName,
                                "\", wasn't found"));
                        return unit;
                    }
                    // Only periodic work reaches the update below; a one-time spec under the name
                    // is refused.
                    if (!workSpecToUpdate.isPeriodic()) {
                        throw new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    }
                    // Cancelled work is not revived: its spec is deleted and the request is
                    // enqueued afresh under the same name.
                    if (chainOrNull.state == WorkInfo.State.CANCELLED) {
                        workSpecDao.delete(workSpecId);
                        List requests2 = ListUtils.listOf(workRequest);
                        EnqueueUtils.enqueue(new WorkContinuationImpl(dispatcher, workName, ExistingWorkPolicy.KEEP, requests2, null));
                    } else {
                        // The new spec keeps the existing id and takes its other fields from the
                        // request's spec.
                        WorkSpec newSpec = new WorkSpec(chainOrNull.id, workRequest.getWorkSpec());
                        Processor executor = dispatcher.getProcessor();
                        executor.getClass();
                        WorkDatabase db = dispatcher.getWorkDatabase();
                        db.getClass();
                        Configuration configuration = dispatcher.getConfiguration();
                        configuration.getClass();
                        List schedulers = dispatcher.getSchedulers();
                        schedulers.getClass();
                        Set tags = workRequest.getTags();
                        String oneTime = "OneTime";

                        String specId = newSpec.id;
                        // The spec is read again by id. Finished work falls through with no
                        // change, and a switch from periodic to one-time, or the reverse, throws
                        // with both type names.
                        WorkSpec existingSpec = db.workSpecDao().getWorkSpec(specId);
                        if (existingSpec == null) {
                            Failures.failArgument(Strings.concat("Worker with ", specId, " doesn't exist"));
                            return unit;
                        }
                        if (!existingSpec.state.isFinished()) {
                            if (existingSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                                String message = StringConcat.concatTo(new StringBuilder("Can't update ")
                                        .append(existingSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "),
                                        newSpec.isPeriodic() ? "Periodic" : oneTime,
                                        " Worker. Update operation must preserve worker's type.");
                                throw new UnsupportedOperationException(message);
                            }
                            boolean inProgress;
                            {
                                // If the processor does not hold this id, each scheduler first
                                // cancels it, and the updated spec is scheduled again after the
                                // transaction.
                                inProgress = executor.isEnqueued(specId);
                            }
                            if (!inProgress) {
                                Iterator listenerIterator = schedulers.iterator();
                                while (listenerIterator.hasNext()) {
                                    ((Scheduler) listenerIterator.next()).cancel(specId);
                                }
                            }
                            // The update runs in one database transaction, and the tags,
                            // schedulers and inProgress flag are passed along with both specs.
                            db.runInTransaction(new UpdateWorkTask(db, existingSpec, newSpec, schedulers, specId, tags, inProgress));
                            if (!inProgress) {
                                Schedulers.schedule(configuration, db, schedulers);
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                return unit;

            case 9:
                Function1 source = (Function1) this.payload;
                LanguageOption option = (LanguageOption) target;
                MutableState state = (MutableState) extra;
                // The state is set false before source runs, so anything source triggers already
                // sees it as false.
                state.setValue(Boolean.FALSE);
                source.invoke(option.code);
                return Unit.INSTANCE;

            case 10:
                Ref.BooleanRef stateLock = (Ref.BooleanRef) this.payload;
                ConnectivityManager connectivityManager = (ConnectivityManager) target;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) extra;
                // Unregisters only while the shared flag is true; when it is false, the branch
                // only returns Unit.
                if (stateLock.element) {
                    Logger.get().debug(Logger.tagWithPrefix("WorkConstraintsTracker"), "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;

            case 11:
                WorkProgressUpdater progressUpdater = (WorkProgressUpdater) this.payload;
                UUID workId = (UUID) target;
                Data progressData = (Data) extra;
                progressUpdater.getClass();
                String workSpecId2 = workId.toString();
                Logger logger = Logger.get();
                String logTag = WorkProgressUpdaterFields.TAG;
                logger.debug(logTag, "Updating progress for " + workId + " (" + progressData + ")");
                // Progress is written inside one transaction that endTransaction always closes,
                // and an insert happens only while the spec is RUNNING.
                WorkDatabase workDb = WorkProgressUpdaterFields.workDatabase(progressUpdater);
                workDb.beginTransaction();
                try {
                    WorkSpec progressSpec = workDb.workSpecDao().getWorkSpec(workSpecId2);
                    if (progressSpec != null) {
                        if (progressSpec.state == WorkInfo.State.RUNNING) {
                            WorkProgress progress = new WorkProgress(workSpecId2, progressData);
                            WorkProgressDao_Impl progressDao = (WorkProgressDao_Impl) workDb.workProgressDao();
                            progressDao.getClass();
                            progressDao.insert(progress);
                        } else {
                            // A spec that is not running gets a logged warning, but the
                            // transaction is still marked successful, so nothing is written and
                            // nothing is thrown.
                            Logger.get().warning(logTag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId2 + ") is not in a RUNNING state.");
                        }
                        workDb.setTransactionSuccessful();
                    } else {
                        // A missing spec throws; the catch logs and rethrows it, and the
                        // transaction ends without being marked successful.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable err) {
                    Logger.get().error(logTag, "Error updating Worker progress", err);
                    throw err;
                } finally {
                    workDb.endTransaction();
                }
                // This kind returns null rather than Unit, even on success.
                return null;

            case 12:
                CoroutineScope scope = (CoroutineScope) this.payload;
                Context ctx = (Context) target;
                SessionViewModel vm = (SessionViewModel) extra;
                int flags = MainActivity.DEFAULT_FLAG;
                // Builds a VpnSuspendLambda over the context and view model and hands it, together
                // with scope, to j8.w_2.x.
                j8.w_2.x(scope, null, null, new VpnSuspendLambda(ctx, vm, null, 5), 3);
                return Unit.INSTANCE;

            default:
                // Any kind outside 0 to 12 lands here and returns whatever the parser gives for
                // the provider slug and the server config's endpoint location.
                ConfigRepository repository = (ConfigRepository) this.payload;
                ProviderEntry provider = (ProviderEntry) target;
                ServerConfig racConfig = (ServerConfig) extra;
                AmneziaConfigParser parser = repository.parser;
                parser.getClass();
                return parser.parse(provider.getSlug(), racConfig.endpoint.location);
        }
    }

    /**
     * Takes payload before target; invoke reads only the fields, so it does not matter which
     * constructor built the runner.
     */
    public VpnTaskRunner(Object payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * kotlinx's Channel(capacity, onBufferOverflow) under the name CoroutineTask mode 18 (a channel
     * flow's producer) calls; defaults bit 4 leaves out the undelivered-element handler.
     */
    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int defaults,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // Hands capacity and onBufferOverflow to Channel with null as its last argument, whatever
        // defaults holds.
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}

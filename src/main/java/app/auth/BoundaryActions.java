/*
 * Runs one of several context-bound VPN chores, chosen by the integer kind, each time compute is
 * called. The chores are: building the Awg controller, asking for VPN consent, locating named
 * database files, recovering faulted command ledgers, issuing stop commands, testing that nothing
 * tunnel-related is still alive, and a combined stop of both runtimes. Each call reads the stored
 * context afresh and keeps no state between calls. Several branches catch Throwable and return a
 * Result holding Unit or a Failure instead of throwing. Kind 9 doubles as the idle test that kind
 * 2 hands to faulted ledgers.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.AwgEngineController;
import com.example.commercial_vpn.vpn.AwgStopOutcome;
import com.example.commercial_vpn.vpn.AwgVpnController;
import com.example.commercial_vpn.vpn.LinkState;
import com.example.commercial_vpn.vpn.RuntimeCommand;
import com.example.commercial_vpn.vpn.RuntimeCommandLedger;
import com.example.commercial_vpn.vpn.StartupTaskCoroutine;
import com.example.commercial_vpn.vpn.StorageDirectories;
import com.example.commercial_vpn.vpn.Throwables;
import com.example.commercial_vpn.vpn.TunnelAction;
import com.example.commercial_vpn.vpn.VpnGenerationTracker;
import com.example.commercial_vpn.vpn.XrayRuntimeController;
import com.example.commercial_vpn.vpn.XrayStopAwaiter;
import com.example.commercial_vpn.vpn.XrayVpnService;

import app.account.CoroutineUtils;
import app.auth2.AuthScreens;
import app.auth4.ListUtils;
import app.core.ConnectionUtilKt;
import app.navigation.internal.MultiRoleHolder;
import app.worker.WorkPolicy;
import callbacks.CompletionCallback;
import collections.EmptyMap;
import coroutines.EmptyContext;
import functions.Supplier;
import jobs.Builders;
import jobs.Job;
import jobs.StandaloneJob;
import jobs.StartMode;
import provisioning.ProvisioningScheduler;
import provisioning.ProvisioningStateHolder;
import provisioning.StopCoordinator;
import runtime.Failure;
import runtime.Result;
import runtime.Unit;
import scopes.ContextScope;
import vpn.tasks.VpnSuspendTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Context-bound actions around the VPN runtime, selected by `kind`
public final class BoundaryActions implements Supplier {
    /**
     * Selects the branch of compute: 0 through 15 pick a case, and any other value runs the
     * combined stop.
     */
    public final int kind;
    /**
     * Kinds 3, 4, 8, 10, 11, 12, 13 and 15 pass this context on as given, while the other branches
     * switch to its application context for at least part of their work.
     */
    public final Context context;

    public BoundaryActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * result, pendingStop and pending are scratch values that only kind 9 and the default branch
     * change; kind 5 reads pending as its fallback request id while it is still null.
     */
    @Override
    public final Object compute() {
        int kind = this.kind;
        boolean result = true;
        RuntimeCommand pendingStop = null;
        Object pending = null;
        switch (kind) {
            // The engine controller is built over the application context with an empty map, and
            // requireNonNull makes a null application context fail here with NullPointerException.
            case 0: {
                Context context = this.context;
                return new AwgVpnController(
                        new AwgEngineController(Objects.requireNonNull(context.getApplicationContext()), EmptyMap.INSTANCE));
            }
            case 1:
                // VpnService.prepare returns an Intent to launch for user consent when this app is
                // not yet the approved VPN, and null when it already is.
                return VpnService.prepare(this.context.getApplicationContext());
            case 2: {
                // The Xray ledger sits before the Awg ledger, so they are checked in that order.
                RuntimeCommandLedger[] ledgers = new RuntimeCommandLedger[2];
                Context applicationContext = this.context.getApplicationContext();
                StorageDirectories directories = RuntimeCommandLedger.Companion;
                ledgers[0] = StorageDirectories.xrayDirectory(applicationContext);
                ledgers[1] = StorageDirectories.awgDirectory(applicationContext);
                List list = ListUtils.asList(ledgers);
                // Faulted ledgers receive a kind 9 instance bound to the application context,
                // which is the same idle test kind 9 returns.
                BoundaryActions inactiveCheck = new BoundaryActions(applicationContext, 9);
                Object outcome;
                try {
                    // Only faulted ledgers are recovered. An exception from either ledger ends the
                    // loop and turns the whole call into a Failure, so a throw on the Xray ledger
                    // skips the Awg one.
                    for (RuntimeCommandLedger ledger : (List<RuntimeCommandLedger>) list) {
                        if (ledger.isFaulted()) {
                            ledger.recoverInactiveLedger(inactiveCheck);
                            // Logging has its own try, so a logging error cannot turn a finished
                            // recovery into a Failure.
                            try {
                                Log.i("PulseFlowBoundary", "INACTIVE_LEDGER_FAULT_RECOVERED");
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                return new Result(outcome);
            }
            // Kinds 3, 4, 8 and 14 only resolve named database files through ConnectionUtilKt;
            // kind 14 alone resolves against the application context.
            case 3:
                return ConnectionUtilKt.getDatabaseFile(this.context, "selected_server_cache");
            case 4:
                return ConnectionUtilKt.getDatabaseFile(this.context, "server_list_cache");
            case 5: {
                Context context = this.context;
                XrayRuntimeController controller = XrayVpnService.controller;
                Context applicationContext = context.getApplicationContext();
                Object outcome;
                try {
                    StorageDirectories directories = RuntimeCommandLedger.Companion;
                    Context ledgerContext = applicationContext.getApplicationContext();
                    RuntimeCommandLedger ledger = StorageDirectories.xrayDirectory(ledgerContext);
                    // The request id to stop is chosen in order: the start request id, then the
                    // running request id, then the ledger's accepted command. For example, with no
                    // start request but a running id, the running id is used and the ledger is not
                    // read.
                    String requestId = (String) XrayVpnService.startRequestId.get();
                    if (requestId == null) {
                        requestId = (String) XrayVpnService.runningRequestId.get();
                        if (requestId == null) {
                            Object accepted;
                            try {
                                accepted = ledger.currentAcceptedCommand().activeRequestId;
                            } catch (Throwable e) {
                                accepted = new Failure(e);
                            }
                            // If reading the accepted command throws, pending is still null here,
                            // so STOP is issued with a null request id.
                            requestId = (String) (!(accepted instanceof Failure) ? accepted : pending);
                        }
                    }
                    // A throw while getting the ledger or issuing the command becomes a Failure.
                    // On success the returned RuntimeCommand is dropped and the caller only sees
                    // Unit.
                    outcome = ledger.issueCommand(TunnelAction.STOP, requestId);
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                if (!(outcome instanceof Failure)) {
                    RuntimeCommand command = (RuntimeCommand) outcome;
                    outcome = Unit.INSTANCE;
                }
                return new Result(outcome);
            }
            case 6: {
                Context context = this.context;
                XrayRuntimeController controller = XrayVpnService.controller;
                Context applicationContext = context.getApplicationContext();
                // Whatever requestStop returns is wrapped as is, either an awaiter or a Failure;
                // the default branch instead reduces a successful awaiter to Unit.
                Object outcome = XrayRuntimeController.requestStop(applicationContext, 10000L);
                return new Result(outcome);
            }
            case 7: {
                Context applicationContext = this.context.getApplicationContext();
                // Kinds 7 and 12 both return the link state: 7 from the application context, 12
                // from the context as given.
                return ListUtils.getLinkState(applicationContext);
            }
            case 8:
                return ConnectionUtilKt.getDatabaseFile(this.context, "awg_active_session");
            case 9: {
                // True when no tunnel, runtime or foreign process is still active
                Context context = this.context;
                // Any link state other than INACTIVE needs more proof. From API level 30 the call
                // returns false at once, while older releases inspect every network.
                if (ListUtils.getLinkState(context) != LinkState.INACTIVE) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        result = false;
                        return result;
                    }
                    // A missing ConnectivityManager counts as not proven clear, so the method
                    // returns false.
                    ConnectivityManager connectivityManager = context.getApplicationContext()
                            .getSystemService(ConnectivityManager.class);
                    boolean noVpnNetwork;
                    if (connectivityManager == null) {
                        noVpnNetwork = false;
                    } else {
                        Object checked;
                        try {
                            Network[] allNetworks = connectivityManager.getAllNetworks();
                            int length = allNetworks.length;
                            int index = 0;
                            // Networks are scanned in order. One with null capabilities or with
                            // transport 4 (VPN) stops the scan with clear false, and reaching the
                            // end gives true. Example: networks [Wi-Fi, no capabilities] pass the
                            // first and stop at the second, so the call returns false.
                            while (true) {
                                boolean clear;
                                if (index < length) {
                                    NetworkCapabilities capabilities =
                                            connectivityManager.getNetworkCapabilities(allNetworks[index]);
                                    if (capabilities != null && !capabilities.hasTransport(4)) {
                                        index++;
                                        continue;
                                    }
                                    clear = false;
                                } else {
                                    clear = true;
                                }
                                checked = clear;
                                break;
                            }
                        } catch (Throwable e) {
                            checked = new Failure(e);
                        }
                        // A throw while listing networks also counts as a VPN being present.
                        Boolean fallback = Boolean.FALSE;
                        noVpnNetwork = (Boolean) (checked instanceof Failure ? fallback : checked);
                    }
                    if (!noVpnNetwork) {
                        result = false;
                        return result;
                    }
                }
                int idle;
                // Every Xray service field tracking a session, the running flag, boot, block
                // tunnel, start, request ids and start or stop tokens must be empty before the
                // tunnel runtime itself is asked. Any one of them set makes idle 0.
                if (XrayVpnService.activeSession.get() == null && !(Boolean) XrayVpnService.runningState.getValue()
                        && XrayVpnService.bootRequest.get() == null && XrayVpnService.blockTunnel == null
                        && XrayVpnService.startRequest.get() == null
                        && XrayVpnService.startRequestId.get() == null && XrayVpnService.runningRequestId.get() == null
                        && XrayVpnService.pendingStartToken.get() == null
                        && XrayVpnService.pendingStopToken.get() == null) {
                    Object stopped;
                    // A throw from isRunning is taken as still running, so doubt leads to false.
                    try {
                        stopped = !XrayVpnService.tunnelRuntime.isRunning();
                    } catch (Throwable e) {
                        stopped = new Failure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if ((Boolean) (stopped instanceof Failure ? fallback : stopped)) {
                        idle = 1;
                    } else {
                        idle = 0;
                    }
                } else {
                    idle = 0;
                }
                // The process scan runs only when idle. It looks for a running process that
                // conflicts with this package, uid and pid, and finding one gives false.
                if (idle != 0) {
                    MultiRoleHolder holder = new MultiRoleHolder(context);
                    Object noConflict;
                    try {
                        ArrayList list = holder.runningProcesses();
                        String packageName = ((Context) holder.first).getPackageName();
                        noConflict = ListUtils.findConflictingProcess(list, packageName, android.os.Process.myUid(),
                                android.os.Process.myPid()) == null;
                    } catch (Throwable e) {
                        noConflict = new Failure(e);
                    }
                    // Unlike the earlier checks, a failed process lookup is not defaulted to
                    // false; it goes to throwOnFailure before the Boolean cast.
                    CoroutineUtils.throwOnFailure(noConflict);
                    if (!(Boolean) noConflict) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 10: {
                Context context = this.context;
                // Asks the system to stop the Xray service and returns Unit whether or not it was
                // running.
                context.stopService(new Intent(context, XrayVpnService.class));
                return Unit.INSTANCE;
            }
            case 11: {
                // Finishes the activity found behind the context; when none is found nothing
                // happens.
                Activity activity = AuthScreens.findActivity(this.context);
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = this.context;
                int requestCode = MainActivity.REQUEST_CODE;
                return ListUtils.getLinkState(context);
            }
            case 13: {
                Context context = this.context;
                ProvisioningScheduler scheduler = ProvisioningScheduler.INSTANCE;
                // Enqueues a provisioning refresh with the REPLACE work policy.
                ProvisioningScheduler.enqueueRefresh(context, WorkPolicy.REPLACE);
                return Unit.INSTANCE;
            }
            case 14: {
                Context applicationContext = this.context.getApplicationContext();
                return ConnectionUtilKt.getDatabaseFile(applicationContext, "device_management_v1");
            }
            case 15: {
                Context context = this.context;
                StorageDirectories directories = RuntimeCommandLedger.Companion;
                // STOP goes to the Awg ledger with no request id, and the ledger's answer is
                // returned directly. No try surrounds it, so exceptions reach the caller.
                return StorageDirectories.awgDirectory(context).issueCommand(TunnelAction.STOP, null);
            }
            default: {
                // Stops both runtimes and collects every failure into one result
                Context context = this.context;
                ContextScope scope = StopCoordinator.scope;
                Context applicationContext = context.getApplicationContext();
                Context appContext = applicationContext.getApplicationContext();
                // The generation is advanced first, before the state commit and any stop request.
                VpnGenerationTracker.INSTANCE.advanceGeneration();
                Object committed;
                // Commits the provisioning state store. A failure is recorded but does not halt
                // the shutdown.
                try {
                    ProvisioningStateHolder holder = ProvisioningStateHolder.INSTANCE;
                    CoroutineUtils.throwOnFailure(holder.getState(appContext).store.commit());
                    committed = Unit.INSTANCE;
                } catch (Throwable e) {
                    committed = new Failure(e);
                }
                // error gathers failures: the first becomes the primary throwable and each later
                // distinct one is attached to it as suppressed, so every later step still runs.
                Throwable error = Result.exceptionOrNull(committed);
                if (error == null) {
                    error = null;
                }
                Object stopRequest;
                // Under the coordinator lock, a stop job that is still active means a stop is
                // already underway. This call then requests nothing new and counts the step as a
                // success.
                synchronized (StopCoordinator.LOCK) {
                    AtomicReference jobRef = StopCoordinator.stopJob;
                    Job job = (Job) jobRef.get();
                    if (job != null && job.isActive()) {
                        stopRequest = Unit.INSTANCE;
                    } else {
                        XrayRuntimeController controller = XrayVpnService.controller;
                        Context serviceContext = appContext.getApplicationContext();
                        // Otherwise the Xray stop is requested with 10000L. A lazy job running
                        // VpnSuspendTask over that request is stored in stopJob and given its
                        // completion callback, and only then started. Other callers therefore see
                        // the job under the lock, and it cannot finish before the callback is in
                        // place.
                        stopRequest = XrayRuntimeController.requestStop(serviceContext, 10000L);
                        StandaloneJob launched = Builders.launch(StopCoordinator.scope, null, StartMode.LAZY,
                                new VpnSuspendTask(stopRequest, appContext, null, 13), 1);
                        jobRef.set(launched);
                        launched.invokeOnCompletion(new CompletionCallback(21, launched));
                        launched.start();
                        // A successful stop request becomes Unit here; the awaiter itself was
                        // already handed to the job.
                        if (!(stopRequest instanceof Failure)) {
                            XrayStopAwaiter awaiter = (XrayStopAwaiter) stopRequest;
                            stopRequest = Unit.INSTANCE;
                        }
                    }
                }
                Throwable stopError = Result.exceptionOrNull(stopRequest);
                if (stopError != null) {
                    if (error == null) {
                        error = stopError;
                    } else if (error != stopError) {
                        Throwables.addSuppressed(error, stopError);
                    }
                }
                Object outcome;
                try {
                    StartupTaskCoroutine task = new StartupTaskCoroutine(appContext, null, 3);
                    // Runs the Awg stop task to completion on this thread and expects an
                    // AwgStopOutcome. A throw is recorded, and the later steps then see a null
                    // outcome.
                    outcome = (AwgStopOutcome) Builders.runBlocking(EmptyContext.INSTANCE, task);
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                Throwable taskError = Result.exceptionOrNull(outcome);
                if (taskError != null) {
                    ContextScope coordinatorScope = StopCoordinator.scope;
                    if (error == null) {
                        error = taskError;
                    } else if (error != taskError) {
                        Throwables.addSuppressed(error, taskError);
                    }
                }
                // A present outcome can add two more errors: its own error and a Failure held in
                // its command.
                AwgStopOutcome stopOutcome = (AwgStopOutcome) (outcome instanceof Failure ? null : outcome);
                if (stopOutcome != null) {
                    Throwable cause = stopOutcome.error;
                    if (cause != null) {
                        ContextScope coordinatorScope = StopCoordinator.scope;
                        if (error == null) {
                            error = cause;
                        } else if (error != cause) {
                            Throwables.addSuppressed(error, cause);
                        }
                    }
                }
                if (stopOutcome != null) {
                    Throwable commandError = Result.exceptionOrNull(stopOutcome.command);
                    if (commandError != null) {
                        ContextScope coordinatorScope = StopCoordinator.scope;
                        if (error == null) {
                            error = commandError;
                        } else if (error != commandError) {
                            Throwables.addSuppressed(error, commandError);
                        }
                    }
                }
                // When the engine is confirmed absent and a command exists, a broadcast reports
                // the absence with the command's sequence, ticket and request id, marked as a
                // wildcard. It is limited to this package and its internal IPC permission.
                if (stopOutcome != null && stopOutcome.engineAbsent) {
                    Object command = stopOutcome.command;
                    RuntimeCommand absentCommand = (RuntimeCommand) (command instanceof Failure ? null : command);
                    if (absentCommand != null) {
                        Intent intent = new Intent("com.example.commercial_vpn.awg.ACTION_ENGINE_CONFIRMED_ABSENT")
                                .setPackage(appContext.getPackageName())
                                .putExtra("extra_awg_command_sequence", absentCommand.sequence)
                                .putExtra("extra_awg_runtime_ticket", absentCommand.runtimeTicket)
                                .putExtra("extra_awg_absence_anchor_request_id", absentCommand.requestId)
                                .putExtra("extra_awg_absence_wildcard", true);
                        String packageName = appContext.getPackageName();
                        appContext.sendBroadcast(intent, packageName.concat(".permission.INTERNAL_VPN_IPC"));
                    }
                }
                if (stopOutcome != null) {
                    Object command = stopOutcome.command;
                    RuntimeCommand stopCommand = (RuntimeCommand) (command instanceof Failure ? null : command);
                    if (stopCommand != null) {
                        // The stop broadcast is prepared only when the engine was not reported
                        // absent, so the absence and stop broadcasts never go out in the same
                        // call.
                        if (!stopOutcome.engineAbsent) {
                            pendingStop = stopCommand;
                            pending = pendingStop;
                        }
                        if (pending != null) {
                            Object sent;
                            try {
                                // The stop broadcast carries the command's request id, sequence
                                // and ticket, restricted to this package and the internal IPC
                                // permission. A failed send joins the gathered errors.
                                Intent intent = new Intent("com.example.commercial_vpn.awg.ACTION_STOP")
                                        .setPackage(appContext.getPackageName())
                                        .putExtra("extra_awg_stop_request_id", pendingStop.requestId)
                                        .putExtra("extra_awg_command_sequence", pendingStop.sequence)
                                        .putExtra("extra_awg_runtime_ticket", pendingStop.runtimeTicket);
                                String packageName = appContext.getPackageName();
                                appContext.sendBroadcast(intent, packageName.concat(".permission.INTERNAL_VPN_IPC"));
                                sent = Unit.INSTANCE;
                            } catch (Throwable e) {
                                sent = new Failure(e);
                            }
                            Throwable sendError = Result.exceptionOrNull(sent);
                            if (sendError != null) {
                                ContextScope coordinatorScope = StopCoordinator.scope;
                                if (error == null) {
                                    error = sendError;
                                } else if (error != sendError) {
                                    Throwables.addSuppressed(error, sendError);
                                }
                            }
                        }
                    }
                }
                // Example: the commit fails with A and the Awg task fails with B. The result is a
                // Failure of A with B suppressed; with no errors it is Unit.
                Object finalOutcome = error == null ? Unit.INSTANCE : new Failure(error);
                return new Result(finalOutcome);
            }
        }
    }
}

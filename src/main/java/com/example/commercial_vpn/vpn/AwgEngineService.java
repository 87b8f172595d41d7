/*
 * Runs the AmneziaWG tunnel engine as an Android service. It takes start and stop commands as
 * intents, checks each one against a command ledger and against ticket ownership, and hands
 * accepted work to a single-thread executor. Results and status go back as package-scoped
 * broadcasts that require the internal VPN IPC permission. Runtime and pending tickets record
 * which command owns the tunnel. Their setters also copy them into the shared emergency-stop
 * fence, but only while this instance's generation is still the fence's current one. onCreate must
 * run before any command, because it takes the generation, opens the ledger and starts the
 * hard-stop thread; onDestroy closes the destroy gate so later starts are refused.
 */
package com.example.commercial_vpn.vpn;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.account.CoroutineUtils;
import awgconfig.ConfigBundle;
import awgconfig.ConfigParts;
import awgconfig.PeerConfig;
import compat.ComparisonUtil;
import app.main.ListenerSet;
import foreground.ForegroundController;
import holder.LockedRef;
import keys.KeyMaterial;
import lifecycle.Checks;
import app.auth4.ListUtils;
import config.AmneziaConfigParser;
import provisioning.ProvisioningFiles;
import scheduling.TaskScheduler;
import strings.Concat;
import support.StartGuard;
import tasks.ViewTask;
import app.vpn.tunnel.BackendHandle;
import app.vpn.tunnel.ProbeEntry;
import app.vpn.tunnel.ProbeResult;

import org.amnezia.awg.GoBackend$VpnService;

public final class AwgEngineService extends Service {

    /**
     * Action and extra keys form the intent contract: senders must use exactly these strings, and
     * receivers must read the broadcast extras under the same keys.
     */
    private static final String ACTION_START       = "com.example.commercial_vpn.awg.ACTION_START";
    private static final String ACTION_STOP        = "com.example.commercial_vpn.awg.ACTION_STOP";
    private static final String ACTION_RECOVER_STOP = "com.example.commercial_vpn.awg.ACTION_RECOVER_STOP";
    private static final String ACTION_STATUS      = "com.example.commercial_vpn.awg.ACTION_STATUS";
    private static final String ACTION_START_RESULT = "com.example.commercial_vpn.awg.ACTION_START_RESULT";
    private static final String ACTION_STOP_RESULT  = "com.example.commercial_vpn.awg.ACTION_STOP_RESULT";
    private static final String ACTION_DUMP_MAPS    = "com.example.commercial_vpn.awg.ACTION_DUMP_MAPS";
    private static final String ACTION_QUERY_STATUS = "com.example.commercial_vpn.awg.ACTION_QUERY_STATUS";
    private static final String ACTION_HARD_STOP   = "com.example.commercial_vpn.awg.ACTION_HARD_STOP";
    private static final String EXTRA_AWG_CONFIG   = "extra_awg_config";
    private static final String EXTRA_AWG_CONNECTED = "extra_awg_connected";
    private static final String EXTRA_AWG_ERROR    = "extra_awg_error";
    private static final String EXTRA_AWG_SERVER_ID = "extra_awg_server_id";
    private static final String EXTRA_AWG_START_REQUEST_ID = "extra_awg_start_request_id";
    private static final String EXTRA_AWG_STOP_REQUEST_ID  = "extra_awg_stop_request_id";
    private static final String EXTRA_AWG_COMMAND_SEQUENCE = "extra_awg_command_sequence";
    private static final String EXTRA_AWG_RUNTIME_TICKET   = "extra_awg_runtime_ticket";
    private static final String EXTRA_AWG_START_SUCCESS    = "extra_awg_start_success";
    private static final String EXTRA_AWG_STOP_SUCCESS     = "extra_awg_stop_success";
    private static final String EXTRA_AWG_START_ERROR      = "extra_awg_start_error";
    private static final String EXTRA_AWG_STOP_ERROR       = "extra_awg_stop_error";
    private static final String EXTRA_AWG_EXCLUDED_ROUTES  = "extra_awg_excluded_routes";
    private static final String EXTRA_AWG_EVENT           = "extra_awg_event";

    /**
     * The pattern is case-insensitive and multiline, so it matches any whole line whose key is I1
     * followed by an equals sign and any value, with whitespace allowed around both;
     * applyCellularI1Override replaces only the first such line.
     */
    public static final h8.i_2 CELLULAR_I1_PATTERN = new h8.i_2(
            "(?im)^\\s*I1\\s*=\\s*.*$");

    private static final String LOG_TAG = "PulseFlowAwgEngine";

    /**
     * Built by AwgServiceFactory on first access only; onTaskRemoved casts the value to CloseOnce
     * and calls closeOnce.
     */
    public final Lazy cleanupLazy = LazyKt.lazy(new AwgServiceFactory(this, 0));

    /**
     * A single thread runs start and stop tasks one at a time in submission order, so a stop
     * queued after a start runs only after that start task finishes.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicBoolean connectedFlag = new AtomicBoolean(false);
    /**
     * reportFirstTraffic flips this flag and the next one with compareAndSet, so each
     * first-traffic status is emitted at most once while the flag stays true.
     */
    public final AtomicBoolean firstTxObserved = new AtomicBoolean(false);
    public final AtomicBoolean firstRxObserved = new AtomicBoolean(false);
    /**
     * tryResumeTunnel uses running as a one-slot latch so that at most one resume task is
     * submitted at a time.
     */
    public final StartGuard startGuard = new StartGuard(1);
    public final ConnectionGuard pendingCleanup = new ConnectionGuard();
    /**
     * onDestroy sets closed under the gate's lock; onStartCommand reads it to refuse work during
     * teardown.
     */
    public final ActionGate destroyGate = new ActionGate();
    public final ConfigHolder vpnOwner = new ConfigHolder(new ListenerSet(2, this));
    /**
     * Guards the command bookkeeping (pendingStart and the sequences) and the ticket ownership
     * decision, so start and stop handling see a consistent pair of tickets.
     */
    public final Object stateLock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Base time for the elapsedMs values reported in the first-traffic events.
     */
    public volatile long startElapsedMillis;
    /**
     * onCreate starts this thread and hands its looper to hardStopHandler; onDestroy ends it with
     * quitSafely.
     */
    public final HandlerThread stopThread = new HandlerThread("pulseflow-awg-hard-stop");
    public volatile Integer pendingCommandId;
    public RuntimeCommandLedger commandLedger;
    public long startSequence;
    public volatile long lastCommandSequence;
    /**
     * Holds the stop batch currently queued, as set in handleStopCommand, and an accepted start
     * clears it. A duplicate stop for the same command joins this batch by adding its request ID
     * instead of queueing another task.
     */
    public StopBatch pendingStart;
    public volatile int lastStartId;
    /**
     * Written only through setRuntimeTicket; stopOwnedTunnel and finishIfIdle check this ticket
     * first and fall back to pendingTicket.
     */
    public volatile String runtimeTicket;
    public volatile String pendingTicket;
    /**
     * Taken from the fence counter in onCreate. While it is still zero, the ticket setters skip
     * writing into the fence.
     */
    public volatile long serviceGeneration;
    public volatile long runtimeSequence;
    public volatile long pendingSequence;
    public volatile AwgEngineBinding runtimeSession;
    public Handler hardStopHandler;

    /**
     * Registered in onCreate for the query-status and stop actions.
     */
    public final VpnBroadcastReceiver stopReceiver = new VpnBroadcastReceiver(0, this);
    public final HardStopReceiver hardStopReceiver = new HardStopReceiver();

    /**
     * Returning null makes the service unbindable, so it communicates only through start intents
     * and broadcasts.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        AwgEmergencyStop.INSTANCE.initialize(context);
        RacingExchangeFinder fence = AwgEmergencyStop.fenceState;
        long generation;
        // Raises the fence counter under its lock and keeps the new value as this instance's
        // generation. For example, if the counter was 4 this service gets 5, and an older instance
        // still holding 4 can no longer write tickets into the fence.
        synchronized (fence.taskRunner) {
            generation = fence.idleAtNanos += 1L;
        }
        serviceGeneration = generation;
        Context context2 = getApplicationContext();
        // onStartCommand and handleStopCommand call acceptCommand on this ledger, so it must be
        // set here before any command arrives.
        commandLedger = StorageDirectories.awgDirectory(context2);
        // The thread must be started first: HandlerThread.getLooper returns null for a thread that
        // is not alive.
        stopThread.start();
        hardStopHandler = new Handler(stopThread.getLooper());
        Log.d(LOG_TAG, "AwgEngineService onCreate (process=:awg)");

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_QUERY_STATUS);
        filter.addAction(ACTION_STOP);
        String packageName = getPackageName();
        // Both receivers require the internal IPC permission. The stop receiver passes a null
        // handler, while the hard-stop receiver passes hardStopHandler, which runs on stopThread.
        ComparisonUtil.registerReceiver(this, stopReceiver, filter,
                packageName + ".permission.INTERNAL_VPN_IPC", null);

        IntentFilter hardStopFilter = new IntentFilter(ACTION_HARD_STOP);
        String permission = getPackageName() + ".permission.INTERNAL_VPN_IPC";
        Handler handler = hardStopHandler;
        ComparisonUtil.registerReceiver(this, hardStopReceiver, hardStopFilter, permission, handler);
    }

    @Override
    public final void onDestroy() {
        Log.d(LOG_TAG, "AwgEngineService onDestroy (process=:awg)");
        // The gate is closed first, so a start that arrives during teardown is answered with
        // service_destroying rather than being queued on an executor that is about to shut down.
        synchronized (destroyGate.lock) {
            destroyGate.closed = true;
        }
        // The owned backend and the shared one, read under the shared ref's lock, are both passed
        // to ScheduleRetryAction before the executor is shut down.
        BackendHandle old = (BackendHandle) vpnOwner.getBackend();
        LockedRef sharedRef = BackendHandle.shared;
        Object sharedValue;
        synchronized (sharedRef) {
            sharedValue = sharedRef.value;
        }
        BackendHandle shared = (BackendHandle) sharedValue;
        try { unregisterReceiver(stopReceiver); } catch (Throwable ignored) {}
        try { unregisterReceiver(hardStopReceiver); } catch (Throwable ignored) {}
        stopThread.quitSafely();
        pendingCleanup.reset();
        List backends = ListUtils.listOf(new BackendHandle[]{old, shared});
        ScheduleRetryAction retryAction = ScheduleRetryAction.instance;
        ListIterator iterator = TaskScheduler.snapshot(backends).listIterator(0);
        while (iterator.hasNext()) {
            retryAction.invoke(iterator.next());
        }
        // shutdownNow interrupts the running task and drops any queued start or stop tasks.
        executor.shutdownNow();
        ForegroundController.release(this, 1);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelfResult only stops the service when it is given the most recent startId, so later
        // paths pass the startId of their own command.
        lastStartId = startId;
        // Only a START intent gets a failure result here, because broadcastStartResult sends
        // nothing for a null command; every other action is dropped without a reply.
        if (destroyGate.closed) {
            RuntimeCommand cmd = intent != null && ACTION_START.equals(intent.getAction())
                    ? parseCommand(intent, TunnelAction.START) : null;
            broadcastStartResult(cmd, false, "service_destroying");
            ForegroundController.release(this, 1);
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        // With no intent or no action there is nothing to do, so foreground state is released and
        // this start request ends.
        if (intent == null) {
            ForegroundController.release(this, 1);
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        if (action == null) {
            ForegroundController.release(this, 1);
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }

        switch (action) {
            case ACTION_START:
                // Foreground is taken before any check. Each refusal below goes through
                // finishIfIdle, which releases it again only when no ticket is held.
                CoroutineUtils.promoteToForeground(this, 2102, true);
                RuntimeCommand startCmd = parseCommand(intent, TunnelAction.START);

                // A ticket already fenced by the emergency stop is refused before the ledger sees
                // it.
                if (startCmd != null && startCmd.ticket != null) {
                    if (AwgEmergencyStop.readEmergencyStop(startCmd.ticket)) {
                        broadcastStartResult(startCmd, false, "runtime_stop_fenced");
                        finishIfIdle(startId);
                        return START_NOT_STICKY;
                    }
                }

                if (startCmd != null && ProvisioningFiles.isNotProvisioned(
                        getApplicationContext())) {
                    broadcastStartResult(startCmd, false, "account_inactive");
                    finishIfIdle(startId);
                    return START_NOT_STICKY;
                }
                // startCmd may still be null at this point; the refusal is then silent because
                // broadcastStartResult ignores null.
                File taskRemovalDir = getApplicationContext().getNoBackupFilesDir();
                TaskRemovalMarker taskRemovalMarker = new TaskRemovalMarker(taskRemovalDir);
                if (taskRemovalMarker.readStopFlag()) {
                    broadcastStartResult(startCmd, false, "task_removed");
                    finishIfIdle(startId);
                    return START_NOT_STICKY;
                }

                // If acceptCommand throws, the outcome stays null and the command falls through to
                // the stale_or_invalid_command reply at the end of this case.
                SessionOutcome cmdOutcome = null;
                if (startCmd != null) {
                    try {
                        cmdOutcome = (SessionOutcome) commandLedger.acceptCommand(startCmd);
                    } catch (Throwable ignored) {
                        cmdOutcome = null;
                    }
                }
                // A repeated start is answered again without starting anything. If its ticket
                // matches the pending or runtime ticket, the earlier result is re-reported;
                // otherwise it gets stale_or_invalid_command. stopOwnedTunnel runs in both cases.
                if (startCmd != null && cmdOutcome == SessionOutcome.DUPLICATE) {
                    String ticket = startCmd.ticket;
                    if (Intrinsics.areEqual(ticket, pendingTicket)
                            || (ticket != null && Intrinsics.areEqual(ticket, runtimeTicket))) {
                        boolean inactive = false;
                        if (!BackendHandle.isRunning()) {
                            String requiredTicket = startCmd.ticket;
                            // A null ticket only gets here when pendingTicket is also null; that
                            // case ends in Checks.fail.
                            if (requiredTicket == null) {
                                Checks.fail("Required value was null.");
                                return 0;
                            }
                            if (AwgEmergencyStop.readEmergencyStop(requiredTicket)) {
                                inactive = true;
                            }
                        } else {
                            inactive = true;
                        }
                        broadcastStartResult(startCmd, !inactive, inactive ? "runtime_not_active" : null);
                    } else if (!Intrinsics.areEqual(ticket, runtimeTicket)) {
                        broadcastStartResult(startCmd, false, "stale_or_invalid_command");
                        finishIfIdle(startId);
                    }
                    stopOwnedTunnel();
                    return START_NOT_STICKY;
                }
                // Ownership fields change under stateLock before the task is queued, so a stop
                // handled right after this sees the new ticket and sequence.
                if (startCmd != null && cmdOutcome == SessionOutcome.ACCEPTED) {
                    synchronized (stateLock) {
                        pendingStart = null;
                        lastCommandSequence = startCmd.sequence;
                        startSequence = startCmd.sequence;
                        setRuntimeTicket(startCmd.ticket);
                        runtimeSequence = startCmd.sequence;
                    }
                    // A missing config becomes an empty string, missing routes an empty list, and
                    // a missing server id becomes -1.
                    String config = intent.getStringExtra(EXTRA_AWG_CONFIG);
                    if (config == null) config = "";
                    java.util.List<String> routes = intent.getStringArrayListExtra(EXTRA_AWG_EXCLUDED_ROUTES);
                    if (routes == null) routes = CollectionsKt.emptyList();
                    int sid = intent.getIntExtra(EXTRA_AWG_SERVER_ID, -1);
                    RuntimeCommand cmd = startCmd;
                    // The start task is given startId, so this path returns without stopping the
                    // service itself.
                    executor.execute(new AwgStartTask(this, config, sid, routes, cmd, startId));
                    return START_NOT_STICKY;
                }
                // Any other ledger outcome, including REJECTED or an exception, is reported as
                // stale_or_invalid_command.
                broadcastStartResult(startCmd, false, "stale_or_invalid_command");
                finishIfIdle(startId);
                break;

            case ACTION_RECOVER_STOP:
                // No break after this call: a recover-stop takes foreground and then falls through
                // to the ordinary stop handling with recoveryForeground set.
                CoroutineUtils.promoteToForeground(this, 2102, true);
            case "com.example.commercial_vpn.awg.ACTION_STOP":
                handleStopCommand(intent, startId, ACTION_RECOVER_STOP.equals(action));
                return START_NOT_STICKY;

            case "com.example.commercial_vpn.awg.ACTION_DUMP_MAPS":
                ForegroundController.release(this, 1);
                stopSelfResult(startId);
                return START_NOT_STICKY;

            default:
                ForegroundController.release(this, 1);
                stopSelfResult(startId);
                return START_NOT_STICKY;
        }

        // Reached only through the break after a refused start.
        return START_NOT_STICKY;
    }

    /**
     * Decides whether a stop runs, joins a queued batch, or is refused by ticket ownership. Only
     * recovery stops end the service or call stopOwnedTunnel on a refusal; ordinary stops leave
     * the foreground state alone.
     */
    public final void handleStopCommand(Intent intent, int startId, boolean recoveryForeground) {
        RuntimeCommand cmd = parseCommand(intent, TunnelAction.STOP);
        SessionOutcome outcome = null;
        if (cmd != null) {
            try {
                outcome = (SessionOutcome) commandLedger.acceptCommand(cmd);
            } catch (Throwable ignored) {
                outcome = null;
            }
        }
        // For an invalid stop in recovery mode: if no ticket is held the service stops, and if a
        // ticket is held the service stays up and calls stopOwnedTunnel.
        if (cmd == null || outcome == null || outcome == SessionOutcome.REJECTED) {
            broadcastStopResult(cmd, false, "stale_or_invalid_command");
            boolean noRuntime = runtimeTicket == null && pendingTicket == null;
            if (recoveryForeground && noRuntime) {
                ForegroundController.release(this, 1);
                stopSelfResult(startId);
            } else {
                if (recoveryForeground) stopOwnedTunnel();
            }
            return;
        }
        synchronized (stateLock) {
            // A duplicate equal to the queued batch's command only adds its request ID to that
            // batch, so one stop task carries every requester's ID.
            if (outcome == SessionOutcome.DUPLICATE
                    && Intrinsics.areEqual(pendingStart != null ? pendingStart.command : null, cmd)) {
                AbstractCollection<String> ids = pendingStart != null ? pendingStart.requestIds : null;
                if (ids != null) ids.add(cmd.requestId);
                if (recoveryForeground) stopOwnedTunnel();
                return;
            }
            // Every stop that does not join the batch updates lastCommandSequence, including those
            // refused below.
            lastCommandSequence = cmd.sequence;
            // A duplicate stop while the backend reports running is answered with success and
            // nothing is queued.
            if (outcome == SessionOutcome.DUPLICATE && BackendHandle.isRunning()) {
                broadcastStopResult(cmd, true, null);
                if (recoveryForeground) {
                    ForegroundController.release(this, 1);
                    stopSelfResult(startId);
                }
                return;
            }
            // Example: runtimeTicket A with a stop for B gives REJECT_PRESERVE_CURRENT_OWNER. With
            // no ticket held, a stop for B gives REJECT_OWNERLESS, or PROCEED in recovery mode. A
            // stop with a null ticket always proceeds.
            String cmdTicket = cmd.ticket;
            String activeTicket = runtimeTicket != null ? runtimeTicket : pendingTicket;
            OwnershipDecision decision;
            if (cmdTicket != null && !cmdTicket.equals(activeTicket)) {
                if (recoveryForeground && activeTicket == null) {
                    decision = OwnershipDecision.PROCEED;
                } else if (activeTicket == null) {
                    decision = OwnershipDecision.REJECT_OWNERLESS;
                } else {
                    decision = OwnershipDecision.REJECT_PRESERVE_CURRENT_OWNER;
                }
            } else {
                decision = OwnershipDecision.PROCEED;
            }
            switch (decision) {
                case REJECT_OWNERLESS:
                    broadcastStopResult(cmd, false, "runtime_ticket_mismatch");
                    if (recoveryForeground) {
                        ForegroundController.release(this, 1);
                        stopSelfResult(startId);
                    }
                    return;
                case REJECT_PRESERVE_CURRENT_OWNER:
                    broadcastStopResult(cmd, false, "runtime_ticket_mismatch");
                    if (recoveryForeground) {
                        stopOwnedTunnel();
                    }
                    return;
                default:
                    // The new batch replaces pendingStart and is queued behind any start task
                    // already on the executor.
                    StopBatch batch = new StopBatch(cmd, startId, recoveryForeground);
                    batch.requestIds.add(cmd.requestId);
                    pendingStart = batch;
                    StopBatch b = batch;
                    executor.execute(new AwgStopTask(this, b, 0));
                    return;
            }
        }
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        try {
            ((CloseOnce) cleanupLazy.getValue()).closeOnce();
        } catch (Throwable t) {
            Log.e(LOG_TAG, "AWG_TASK_REMOVAL_FAILED code=" + VpnLogRedactor.errorCategory(t));
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Returns false and does nothing while isNotProvisioned reports false. Otherwise it returns
     * true whether a task is queued, one is already running, or submission fails; a failed
     * submission, such as after shutdownNow, resets the latch so a later call can try again.
     */
    public final boolean tryResumeTunnel() {
        if (!ProvisioningFiles.isNotProvisioned(getApplicationContext())) {
            return false;
        }
        if (startGuard.running.compareAndSet(false, true)) {
            // The pending ticket is preferred over the runtime one here, which is the reverse of
            // the order used by stopOwnedTunnel.
            String cmdTicket = pendingTicket != null ? pendingTicket : runtimeTicket;
            BackendHandle backendSnapshot = (BackendHandle) vpnOwner.getBackend();
            try {
                executor.execute(new ViewTask(this, cmdTicket, backendSnapshot, 1));
            } catch (Throwable th) {
                startGuard.running.set(false);
            }
        }
        return true;
    }

    /**
     * Stops only a session whose backend is owned by vpnOwner and whose owner ticket equals this
     * service's ticket. Foreground is released only when stopRuntimeSession reports true; the
     * service itself is not stopped here.
     */
    public final void stopOwnedTunnel() {
        String ticket = runtimeTicket != null ? runtimeTicket : pendingTicket;
        if (ticket == null) {
            return;
        }
        BackendHandle backend = (BackendHandle) vpnOwner.getBackend();
        if (backend != null && Intrinsics.areEqual(vpnOwner.getRuntimeTicket(), ticket)
                && GoBackend$VpnService.stopRuntimeSession(backend, ticket)) {
            ForegroundController.release(this, 1);
        }
    }

    /**
     * While any ticket is held, the service stays up and only the owned tunnel is stopped; with no
     * ticket, this start request is ended.
     */
    public final void finishIfIdle(int startId) {
        String ticket = runtimeTicket != null ? runtimeTicket : pendingTicket;
        if (ticket != null) {
            stopOwnedTunnel();
        } else {
            ForegroundController.release(this, 1);
            stopSelfResult(startId);
        }
    }

    /**
     * The request ID key depends on the action, and a missing ID yields null. For example, a START
     * intent with ID r1 and no sequence or ticket gives a command with sequence -1 and a null
     * ticket.
     */
    public static RuntimeCommand parseCommand(Intent intent, TunnelAction action) {
        String requestId = intent.getStringExtra(action == TunnelAction.START ? EXTRA_AWG_START_REQUEST_ID : EXTRA_AWG_STOP_REQUEST_ID);
        if (requestId == null) {
            return null;
        }
        return new RuntimeCommand(intent.getLongExtra(EXTRA_AWG_COMMAND_SEQUENCE, -1L), action, requestId, intent.getStringExtra(EXTRA_AWG_RUNTIME_TICKET));
    }

    /**
     * Checks run in a fixed order: the parsed parts, then the normalized config, then the
     * keepalive, then each parsed peer, then the userspace payload. The first failure calls
     * Checks.fail or failArgument and returns, so only one problem is reported.
     */
    public static void validateConfig(ConfigBundle parts, AwgRuntimeConfig config) {
        ConfigParts interfaceConfig = parts.iface;
        List peers = parts.peers;
        Set addresses = interfaceConfig.addresses;
        if (addresses.isEmpty()) {
            Checks.fail("AWG config is missing interface address");
            return;
        }
        if (StringsKt.isBlank(((KeyMaterial) interfaceConfig.keyPair.privateKey).encoded())) {
            Checks.fail("AWG config is missing interface private key");
            return;
        }
        if (peers.isEmpty()) {
            Checks.fail("AWG config is missing peer section");
            return;
        }
        // Only one parsed peer needs an endpoint for this check to pass.
        boolean hasEndpoint = false;
        Iterator it = peers.iterator();
        while (it.hasNext()) {
            if (((PeerConfig) it.next()).endpoint.isPresent()) {
                hasEndpoint = true;
                break;
            }
        }
        if (!hasEndpoint) {
            Checks.fail("AWG client config is missing peer endpoint");
            return;
        }
        if (config.interfaceConfig.addresses.isEmpty()) {
            Checks.fail("AWG normalized config is missing interface address");
            return;
        }
        ArrayList normalizedPeers = config.peers;
        if (normalizedPeers.isEmpty()) {
            Checks.fail("AWG normalized config is missing peer section");
            return;
        }
        // At least one normalized peer needs an endpoint.
        boolean hasNormalizedEndpoint = false;
        int size = normalizedPeers.size();
        for (int i = 0; i < size; i++) {
            if (((AwgPeerConfig) normalizedPeers.get(i)).endpoint != null) {
                hasNormalizedEndpoint = true;
                break;
            }
        }
        if (!hasNormalizedEndpoint) {
            Checks.fail("AWG normalized config is missing peer endpoint");
            return;
        }
        if (!AmneziaConfigParser.hasPersistentKeepalive(config)) {
            Checks.fail("AWG config is missing PersistentKeepalive (fail-closed: liveness would be blind)");
            return;
        }
        int peerIndex = 0;
        Iterator peerIterator = peers.iterator();
        while (peerIterator.hasNext()) {
            PeerConfig peer = (PeerConfig) peerIterator.next();
            int nextIndex = peerIndex + 1;
            // Guards the peer counter against int overflow. The messages below name the zero-based
            // index, so the second peer without AllowedIPs is reported as peer[1].
            if (peerIndex < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            if (StringsKt.isBlank(peer.publicKey.encoded())) {
                Checks.failArgument(Concat.wrap(peerIndex, "AWG peer[", "] is missing public key"));
                return;
            }
            if (peer.allowedIps.isEmpty()) {
                Checks.failArgument(Concat.wrap(peerIndex, "AWG peer[", "] is missing AllowedIPs"));
                return;
            }
            peerIndex = nextIndex;
        }
        String awgMetaPayload = parts.userspacePayload();
        // These are case-sensitive substring checks on the payload text, so replace_peers=true
        // must appear exactly in lowercase.
        if (!StringsKt.contains(awgMetaPayload, "private_key=", false)) {
            Checks.fail("AWG userspace payload is missing private_key");
            return;
        }
        if (!StringsKt.contains(awgMetaPayload, "replace_peers=true", false)) {
            Checks.fail("AWG userspace payload is missing replace_peers");
            return;
        }
        if (!StringsKt.contains(awgMetaPayload, "public_key=", false)) {
            Checks.fail("AWG userspace payload is missing public_key");
            return;
        }
        if (!StringsKt.contains(awgMetaPayload, "allowed_ip=", false)) {
            Checks.fail("AWG userspace payload is missing allowed_ip");
            return;
        }
        if (!StringsKt.contains(awgMetaPayload, "endpoint=", false)) {
            Checks.fail("AWG userspace payload is missing endpoint");
        }
    }

    public static void emitStatus(AwgEngineService svc, boolean connected, String rawEvent, String ticket, int identityMode) {
        // Bit 4 of identityMode selects the service's own ticket, preferring pending over runtime;
        // without it the caller's ticket is used. reportFirstTraffic passes 12, which has bit 4
        // set, so its null ticket is replaced.
        String t = (identityMode & 4) != 0
                ? (svc.pendingTicket != null ? svc.pendingTicket : svc.runtimeTicket) : ticket;
        // The sequence comes from whichever field holds the chosen ticket, or 0 if neither does;
        // only positive sequences are attached, so the -1 default is never sent.
        long tSeq = Intrinsics.areEqual(t, svc.pendingTicket) ? svc.pendingSequence
                : Intrinsics.areEqual(t, svc.runtimeTicket) ? svc.runtimeSequence : 0L;
        // The event is redacted before it is logged or broadcast.
        String sanitizedEvent = VpnLogRedactor.redact(rawEvent);
        Log.d(LOG_TAG, "status emit connected=" + connected + " event=" + sanitizedEvent);
        Intent intent = new Intent(ACTION_STATUS).setPackage(svc.getPackageName())
                .putExtra(EXTRA_AWG_CONNECTED, connected);
        if (t != null) {
            intent.putExtra(EXTRA_AWG_RUNTIME_TICKET, t);
        }
        if (tSeq > 0) {
            intent.putExtra(EXTRA_AWG_COMMAND_SEQUENCE, tSeq);
        }
        intent.putExtra(EXTRA_AWG_EVENT, sanitizedEvent);
        String packageName = svc.getPackageName();
        svc.sendBroadcast(intent, packageName + ".permission.INTERNAL_VPN_IPC");
    }

    /**
     * Always reports disconnected and attaches no sequence; the ticket is attached only when it is
     * non-null.
     */
    public final void broadcastError(String error, String runtimeTicket) {
        String sanitizedEvent = VpnLogRedactor.redact(error);
        Log.w(LOG_TAG, "status error=" + sanitizedEvent);
        Intent intent = new Intent(ACTION_STATUS).setPackage(getPackageName())
                .putExtra(EXTRA_AWG_CONNECTED, false)
                .putExtra(EXTRA_AWG_ERROR, sanitizedEvent);
        if (runtimeTicket != null) {
            intent.putExtra(EXTRA_AWG_RUNTIME_TICKET, runtimeTicket);
        }
        String packageName = getPackageName();
        sendBroadcast(intent, packageName + ".permission.INTERNAL_VPN_IPC");
    }

    public final void broadcastStartResult(RuntimeCommand command, boolean success, String errorMessage) {
        // A null command sends nothing, so callers can pass the result of parseCommand straight
        // in.
        if (command == null) {
            return;
        }
        Intent intent = new Intent(ACTION_START_RESULT).setPackage(getPackageName())
                .putExtra(EXTRA_AWG_START_REQUEST_ID, command.requestId)
                .putExtra(EXTRA_AWG_COMMAND_SEQUENCE, command.sequence)
                .putExtra(EXTRA_AWG_RUNTIME_TICKET, command.ticket)
                .putExtra(EXTRA_AWG_START_SUCCESS, success);
        // Blank error text is left out, so receivers see the error extra only for a real reason.
        if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
            intent.putExtra(EXTRA_AWG_START_ERROR, errorMessage);
        }
        String packageName = getPackageName();
        sendBroadcast(intent, packageName + ".permission.INTERNAL_VPN_IPC");
    }

    public final void broadcastStopResult(RuntimeCommand command, boolean success, String errorMessage) {
        if (command == null) {
            return;
        }
        Intent intent = new Intent(ACTION_STOP_RESULT).setPackage(getPackageName())
                .putExtra(EXTRA_AWG_STOP_REQUEST_ID, command.requestId)
                .putExtra(EXTRA_AWG_COMMAND_SEQUENCE, command.sequence)
                .putExtra(EXTRA_AWG_RUNTIME_TICKET, command.ticket)
                .putExtra(EXTRA_AWG_STOP_SUCCESS, success);
        if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
            intent.putExtra(EXTRA_AWG_STOP_ERROR, errorMessage);
        }
        String packageName = getPackageName();
        sendBroadcast(intent, packageName + ".permission.INTERNAL_VPN_IPC");
    }

    public final String applyCellularI1Override(String output) {
        // The override value is empty, so the config is returned unchanged.
        String override = StringsKt.trim((CharSequence) "").toString();
        // A non-blank override is applied only when the active network has cellular transport and
        // no VPN transport, and then only to the first I1 line.
        if (!StringsKt.isBlank(override)) {
            ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (capabilities != null
                            && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        Log.d(LOG_TAG, "CELLULAR_PATH_DETECTED applying I1 override");
                        String replacement = "I1 = ".concat(override);
                        output = CELLULAR_I1_PATTERN.replaceFirst(output, replacement);
                    }
                }
            }
        }
        return output;
    }

    // Reports the first observed TX and RX traffic once each.
    public final void reportFirstTraffic(String ticket, m9.f_2 backend, AwgEngineBinding tunnel) {
        // Stats are read only when the backend is the one vpnOwner holds and both the owner ticket
        // and the tunnel tag equal this ticket, so a superseded session cannot trigger events.
        if (backend == null || tunnel == null) {
            return;
        }
        if (vpnOwner.getBackend() != backend) {
            return;
        }
        if (!Intrinsics.areEqual(vpnOwner.getRuntimeTicket(), ticket)
                || !Intrinsics.areEqual(tunnel.tag, ticket)) {
            return;
        }
        ProbeResult stats;
        try {
            // A failure to read stats counts the same as having no stats.
            stats = (ProbeResult) backend.readStats(tunnel);
        } catch (Throwable th) {
            stats = null;
        }
        if (stats == null) {
            return;
        }
        // Clamped at zero. For example, a start at 10000 ms checked at 12500 ms reports
        // elapsedMs=2500.
        long elapsedMs = Math.max(0L, SystemClock.elapsedRealtime() - startElapsedMillis);
        long tx = 0;
        // Byte counts are summed over every probe entry; any entry with traffic makes the total
        // positive.
        for (ProbeEntry entry : stats.entries.values()) {
            tx += entry.txBytes;
        }
        if (tx > 0 && firstTxObserved.compareAndSet(false, true)) {
            emitStatus(this, connectedFlag.get(), Concat.prefixed(elapsedMs, "AWG_FIRST_TX_OBSERVED elapsedMs="), null, 12);
        }
        long rx = 0;
        for (ProbeEntry entry : stats.entries.values()) {
            rx += entry.rxBytes;
        }
        if (rx > 0 && firstRxObserved.compareAndSet(false, true)) {
            emitStatus(this, connectedFlag.get(), Concat.prefixed(elapsedMs, "AWG_FIRST_RX_OBSERVED elapsedMs="), null, 12);
        }
    }

    /**
     * The fence is written under its lock and the volatile field afterwards. A null ticket clears
     * the fence slot but leaves firstCheckPending unchanged. If a newer instance has raised the
     * counter, for example 5 against 6, the fence is left alone while this field still changes.
     */
    public final void setPendingTicket(String ticket) {
        long generation = serviceGeneration;
        RacingExchangeFinder fence = AwgEmergencyStop.fenceState;
        synchronized (fence.taskRunner) {
            // Only record the ticket while this service instance owns the current generation.
            if (generation != 0L && generation == fence.idleAtNanos) {
                fence.connections = ticket;
            }
        }
        if (ticket != null) {
            AwgEmergencyStop.firstCheckPending.set(true);
        }
        pendingTicket = ticket;
    }

    /**
     * Same generation rule as setPendingTicket, but the ticket is stored in the fence's
     * connectResults slot.
     */
    public final void setRuntimeTicket(String ticket) {
        long generation = serviceGeneration;
        RacingExchangeFinder fence = AwgEmergencyStop.fenceState;
        synchronized (fence.taskRunner) {
            if (generation != 0L && generation == fence.idleAtNanos) {
                fence.connectResults = ticket;
            }
        }
        if (ticket != null) {
            AwgEmergencyStop.firstCheckPending.set(true);
        }
        runtimeTicket = ticket;
    }
}

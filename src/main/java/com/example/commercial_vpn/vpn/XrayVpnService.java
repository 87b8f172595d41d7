/*
 * Runs the XRay tunnel as an Android VpnService. onStartCommand turns each intent into a start,
 * stop or clear-block command, checks it against the command ledger and the provisioning and
 * task-removal fence, and hands accepted work to the shared XrayRuntimeController. Process-wide
 * state lives in static fields (request ids, the kill-switch descriptor, runtime callbacks and the
 * live service instance) so the controller and other callers reach it without a binding.
 * activeCommand and pendingCommand hold the stop and start this instance still owes a result for.
 * onDestroy shuts the runtime down and releases the ids it owned, and onRevoke raises a catch-all
 * blocking tunnel unless the revoke was flagged as intentional.
 */
package com.example.commercial_vpn.vpn;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.util.Log;

import app.account.CoroutineUtils;
import app.auth.TieBreakComparator;
import app.auth4.ListUtils;
import app.cache.AwgSettings;
import app.main.ResultMapper;
import app.tasks.DispatchTask;
import app.worker.StringConcat;
import collect.TaskScheduler;
import diag.ComparisonUtil;
import foreground.ForegroundController;
import provisioning.ProvisioningFiles;
import routing.IpPrefixes;
import text.StringFormat;

import java.io.File;
import java.io.FileDescriptor;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class XrayVpnService extends VpnService {
    /**
     * Replaced on every start that passes the fence with a new XrayRemoteDialer bound to this
     * service instance.
     */
    public static XrayRemoteDialer tunnelHelper;
    /**
     * In the clear-block action the service stops itself only while this is null.
     */
    public static EstablishedTunnel blockTunnel;
    /**
     * Set on each accepted start to a continuation naming establishVpnTunnel on this instance.
     */
    public static XrayVpnContinuation establishCallback;
    /**
     * Written only under stateLock; cleared in onCreate and again before each accepted start, so a
     * new start does not begin with a result left from earlier.
     */
    public static j7.i_2 pendingResult;
    public static volatile Long commandSequence;
    /**
     * Descriptor of the kill-switch tunnel from onRevoke; while it is non-null onRevoke returns at
     * once, so at most one block tunnel is opened, and nothing in this class clears it.
     */
    public static volatile ParcelFileDescriptor blockTunnelFd;
    public static final XrayRuntimeController xrayLog;
    public static final k7.r_2 dispatcher;
    /**
     * Created from Boolean.FALSE and also published as runningState.
     */
    public static final m8.c1_2 stateFlow;
    public static final AtomicReference startRequest;
    /**
     * Also published under the name activeSession below.
     */
    public static final AtomicReference stopRequest;
    public static final AtomicBoolean stateFlag;
    /**
     * Request id of the start that passed the fence and is being set up; stopStaleStart reads it
     * first and onDestroy clears it only while it still holds that same id.
     */
    public static final AtomicReference startRequestId;
    /**
     * Fallback owner id for stopStaleStart; a failed start and onDestroy clear it with the same
     * compare-and-clear loop used for startRequestId.
     */
    public static final AtomicReference runningRequestId;
    /**
     * Also published as pendingStopToken below.
     */
    public static final AtomicReference tunnelState;
    public static final AtomicReference bootRequest;
    public static final Object startLock;
    public static final Object serviceLock;
    /**
     * The live service, set in onCreate and cleared in onDestroy only if it still points at that
     * instance.
     */
    public static final AtomicReference serviceInstance;
    public static final j7.j_2 sharedLazy;
    /**
     * Reset to false on each accepted start, so a later revoke counts as unexpected and raises the
     * block tunnel unless something sets this true first.
     */
    public static final AtomicBoolean intentionalRevoke;
    public static final m8.p0_2 eventChannel;
    /**
     * ArrayDeque treats 40 as an initial capacity only; the deque grows beyond it when more
     * elements are added.
     */
    public static final ArrayDeque recentEvents;
    /**
     * Starts as a runtime created with a null context and is replaced by one built from the
     * application context on each accepted start.
     */
    public static TunnelRuntime tunnelRuntime;
    /**
     * Starts as ResultMapper(15); an accepted start replaces it with a continuation naming
     * closeVpnTunnel.
     */
    public static kotlin.jvm.functions.Function1 failureCallback;
    public static final Object stateLock;
    /**
     * Fixed two-entry resolver list, built once in the static block.
     */
    public static final List defaultDns;
    /**
     * The stop command whose result is delivered from onDestroy after the runtime shutdown; set
     * only when the stop ran without a failure.
     */
    public RuntimeCommand activeCommand;
    /**
     * The start accepted and under way; cleared when that start fails and in onDestroy after its
     * ids are released.
     */
    public RuntimeCommand pendingCommand;
    /**
     * startId of pendingCommand, reset to 0 in onDestroy.
     */
    public int pendingStartId;
    /**
     * Holder whose value onTaskRemoved casts to CloseOnce and closes; built per instance from a
     * ServiceStepAction bound to this service.
     */
    public final j7.j_2 cleanupLazy;

    public XrayVpnService() {
        this.cleanupLazy = new j7.j_2(new ServiceStepAction(this, 2));
    }

    /**
     * Resolves the remote host and excludes each of its addresses from the tunnel as a
     * single-address route, so traffic to those addresses bypasses the VPN; lookup and builder
     * errors are caught and logged instead of thrown, and each outcome emits one diagnostic line.
     */
    public static void excludeRemoteHostRoutes(VpnService.Builder builder, String str) {
        Object result;
        int i;
        // A host the check reports as blank is skipped before any DNS lookup is attempted.
        if (h8.j_2.z0(str)) {
            XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_ROUTE_EXCLUSION_SKIPPED reason=blank_host");
            return;
        }
        // Builder.excludeRoute exists only from API 33, so older devices keep every route inside
        // the tunnel and only log the skip.
        if (Build.VERSION.SDK_INT < 33) {
            XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_ROUTE_EXCLUSION_SKIPPED reason=unsupported_api sdk=" + Build.VERSION.SDK_INT);
            return;
        }
        String reason;
        try {
            // getAllByName can block on a DNS lookup; an unknown host throws, and that error is
            // caught below and logged with its message.
            InetAddress[] allByName = InetAddress.getAllByName(str);
            result = k7.j_2.x0(allByName);
        } catch (Throwable th5) {
            result = new j7.h_2(th5);
        }
        Throwable exceptionOrNull = j7.i_2.a(result);
        if (exceptionOrNull == null) {
            List list = (List) result;
            if (list.isEmpty()) {
                XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_ROUTE_EXCLUSION_SKIPPED host=" + str + " reason=no_addresses");
                return;
            }
            for (InetAddress inetAddress : (List<InetAddress>) list) {
                if (inetAddress instanceof Inet4Address) {
                    i = 32;
                } else {
                    i = 128;
                }
                boolean excludeRouteChecked;
                // Repeats the API guard above, so by this point the exclusion is always attempted.
                if (Build.VERSION.SDK_INT < 33) {
                    excludeRouteChecked = false;
                } else {
                    Object excludeResult;
                    try {
                        excludeResult = builder.excludeRoute(IpPrefixes.create(inetAddress, i));
                    } catch (Throwable th6) {
                        excludeResult = new j7.h_2(th6);
                    }
                    // Any result that is not the failure wrapper counts as success; a rejected
                    // prefix logs invalid_prefix and the loop moves on to the next address.
                    excludeRouteChecked = !(excludeResult instanceof j7.h_2);
                }
                if (excludeRouteChecked) {
                    XrayRuntimeController.emitDiagnostic2(StringConcat.builderOf("XRAY_REMOTE_ROUTE_EXCLUDED host=", str, " address=", inetAddress.getHostAddress(), "/").append(i).toString());
                } else {
                    XrayRuntimeController.emitDiagnostic2(StringConcat.builderOf("XRAY_REMOTE_ROUTE_EXCLUSION_FAILED host=", str, " address=", inetAddress.getHostAddress(), "/").append(i).append(" reason=invalid_prefix").toString());
                }
            }
            return;
        }
        // A resolution error without a message is reported as resolve_failed.
        String message = exceptionOrNull.getMessage();
        if (message != null) {
            reason = message;
        } else {
            reason = "resolve_failed";
        }
        XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_ROUTE_EXCLUSION_FAILED host=" + str + " reason=" + reason);
    }

    /**
     * Returns the local end (z true, getsockname) or the remote end (z false, getpeername) of a
     * socket as host:port; any error becomes an unavailable(...) text built around the error
     * message, or around the exception's simple class name when it has no message, so this method
     * does not throw.
     */
    public static String describeSocketAddress(FileDescriptor fileDescriptor, boolean z) {
        Object concat;
        String hostAddress;
        try {
            SocketAddress socketAddressWithErrno;
            if (z) {
                socketAddressWithErrno = Os.getsockname(fileDescriptor);
            } else {
                socketAddressWithErrno = Os.getpeername(fileDescriptor);
            }
            if (socketAddressWithErrno instanceof InetSocketAddress) {
                InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddressWithErrno;
                InetAddress address = inetSocketAddress.getAddress();
                // Prefers the numeric address and falls back to getHostString when the address is
                // unresolved or yields no text.
                if (address != null) {
                    hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        hostAddress = inetSocketAddress.getHostString();
                    }
                } else {
                    hostAddress = inetSocketAddress.getHostString();
                }
                concat = hostAddress + ":" + inetSocketAddress.getPort();
            } else {
                // Address kinds other than InetSocketAddress are described by their own toString.
                concat = socketAddressWithErrno.toString();
            }
        } catch (Throwable th) {
            concat = new j7.h_2(th);
        }
        Object obj = concat;
        Throwable exceptionOf = j7.i_2.a(obj);
        if (exceptionOf != null) {
            String message = exceptionOf.getMessage();
            if (message == null) {
                message = exceptionOf.getClass().getSimpleName();
            }
            obj = StringFormat.format("unavailable(", message, ")");
        }
        return (String) obj;
    }

    /**
     * Applies per-app routing from the AwgSettings ordinal: 0 sends every app through the VPN, 1
     * disallows the listed packages, 2 allows only the listed packages, and any other ordinal goes
     * to androidx.lifecycle.h0_2.b(); each branch calls only one of addAllowedApplication and
     * addDisallowedApplication, since the builder does not accept both on one configuration.
     */
    public final void applyAlreTia(VpnService.Builder builder, AwgSettings awgSettings, Set set) {
        Object obj;
        int i4 = 0;
        int iOrdinal = awgSettings.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    androidx.lifecycle.h0_2.b();
                    return;
                }
                // With nothing added, Android routes every app through the VPN, the same result as
                // ordinal 0.
                if (set.isEmpty()) {
                    XrayRuntimeController.emitDiagnostic2("SPLIT_TUNNEL_INCLUDE_EMPTY_FALLBACK_OFF");
                    return;
                }
                // Packages are added one at a time so that a package the builder rejects, such as
                // one not installed, is logged and skipped without dropping the rest; i4 counts
                // only successes, so three accepted out of four logs allowed=3/4.
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    try {
                        obj = builder.addAllowedApplication(str);
                    } catch (Throwable th2) {
                        obj = new j7.h_2(th2);
                    }
                    if (!(obj instanceof j7.h_2)) {
                        i4++;
                    }
                    Throwable exceptionOrNull = j7.i_2.a(obj);
                    if (exceptionOrNull != null) {
                        XrayRuntimeController.emitDiagnostic2("SPLIT_ALLOW_SKIP pkg=" + str + " reason=" + exceptionOrNull.getMessage());
                    }
                }
                XrayRuntimeController.emitDiagnostic2("SPLIT_TUNNEL_INCLUDE allowed=" + i4 + "/" + set.size() + " self=excluded");
                return;
            }
            // The app's own package is always added to the disallowed set
            LinkedHashSet setExcludeSelf = TaskScheduler.excludeSelf(set, getPackageName());
            // The logged total is the size of the set returned by excludeSelf, not the size of the
            // caller's set.
            Iterator it2 = setExcludeSelf.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                try {
                    obj = builder.addDisallowedApplication(str2);
                } catch (Throwable th3) {
                    obj = new j7.h_2(th3);
                }
                if (!(obj instanceof j7.h_2)) {
                    i4++;
                }
                Throwable exceptionOrNull = j7.i_2.a(obj);
                if (exceptionOrNull != null) {
                    XrayRuntimeController.emitDiagnostic2("SPLIT_DISALLOW_SKIP pkg=" + str2 + " reason=" + exceptionOrNull.getMessage());
                }
            }
            XrayRuntimeController.emitDiagnostic2("SPLIT_TUNNEL_EXCLUDE disallowed=" + i4 + "/" + setExcludeSelf.size() + " self=" + getPackageName());
            return;
        }
        XrayRuntimeController.emitDiagnostic2("SPLIT_TUNNEL_OFF allApps=vpn");
    }

    /**
     * Decides what happens to the service after a start is rejected. The owner id is
     * startRequestId, falling back to runningRequestId. With no owner, foreground state is dropped
     * and stopSelfResult stops the service only if startId is the latest start it received. If the
     * owner differs from the command's requestId, the notification is reposted and the service
     * keeps running; if it equals it, nothing happens. Example: start B rejected while A owns the
     * service reposts the notification for A.
     */
    public final void stopStaleStart(RuntimeCommand cmd, int startId) {
        String str = (String) startRequestId.get();
        String str2;
        String str3;

        if (str != null) {
            str2 = str;
        } else {
            String str4 = (String) runningRequestId.get();
            str2 = str4 == null ? null : str4;
        }

        if (str2 != null) {
            if (!str2.equals(cmd != null ? cmd.requestId : null)) {
                str3 = str2;
            } else {
                str3 = null;
            }

            // Another request still owns the service: keep its notification up
            if (str3 != null) {
                CoroutineUtils.postNotification(this, 2101, false);
            }
        } else {
            ForegroundController.update(this, 1);
            // stopSelfResult returns false and keeps the service running when a newer start has
            // arrived since startId.
            stopSelfResult(startId);
        }
    }

    /**
     * Picks the physical network used to dial the remote server and logs the choice; returns null
     * when ConnectivityManager is unavailable or no network qualifies.
     */
    public final SelectedSocketNetwork selectUnderlyingNetwork() {
        ConnectivityManager cm;

        cm = getSystemService(ConnectivityManager.class);
        if (cm == null) return null;

        final Network[] networks = cm.getAllNetworks();

        final List<SelectedSocketNetwork> selectedSocketNetworks = new ArrayList<>();

        for (Network network : networks) {
            final NetworkCapabilities caps = cm.getNetworkCapabilities(network);

            // A candidate needs internet access and validation and must be neither flagged nor
            // carried as a VPN; a network whose capabilities come back null, for example one that
            // disconnected during the scan, is skipped.
            final SelectedSocketNetwork selected = (caps == null) ? null : (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                                       && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                                                       && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                                       && !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                                  ? new SelectedSocketNetwork(Objects.requireNonNull(network), caps)
                                  : null;

            if (selected != null) {
                selectedSocketNetworks.add(selected);
            }
        }

        // The list is sorted by k7.k.E0 with the outermost comparator, which wraps
        // ConnectedFirstComparator in two TieBreakComparator layers.
        final ConnectedFirstComparator codeComparator = new ConnectedFirstComparator();
        final TieBreakComparator byTransport = new TieBreakComparator(codeComparator, 2);
        final TieBreakComparator byExpensive = new TieBreakComparator(byTransport, 3);

        final List<SelectedSocketNetwork> ranked =
                k7.k.E0(selectedSocketNetworks, byExpensive);

        final Network activeNetwork = cm.getActiveNetwork();

        // Prefer the active network when it is a candidate, else the best ranked one
        SelectedSocketNetwork selected = null;
        // With no candidates, selected stays null and the log shows none.
        if (!ranked.isEmpty()) {
            if (activeNetwork != null) {
                for (SelectedSocketNetwork candidate : ranked) {
                    if (candidate.network.equals(activeNetwork)) {
                        selected = candidate;
                        break;
                    }
                }
                if (selected == null) {
                    selected = (SelectedSocketNetwork) k7.k.j0(ranked);
                }
            } else {
                selected = (SelectedSocketNetwork) k7.k.j0(ranked);
            }
        }

        final String selectedDescription =
                selected != null ? selected.describeNetwork() : "none";

        // Each candidate is rendered by ResultMapper(14) inside square brackets for the diagnostic
        // line.
        final String candidateDescriptions = k7.k.p0(
                ranked,
                null,
                "[",
                "]",
                new ResultMapper(14),
                25
        );

        // activeNetwork is concatenated directly, so the log reads active=null when no network is
        // active.
        XrayRuntimeController.emitDiagnostic2(
                "XRAY_REMOTE_DIAL_NETWORK_SELECTION active=" + activeNetwork
                        + " selected=" + selectedDescription
                        + " candidates=" + candidateDescriptions
        );

        return selected;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Clients cannot bind; the service is driven only through onStartCommand intents.
        return null;
    }

    @Override
    public final void onCreate() {
        // Cleared under the same lock the start path uses, before the instance is published, so
        // the new instance does not inherit a result from an earlier one.
        synchronized (stateLock) {
            pendingResult = null;
        }
        super.onCreate();
        // Published only after super.onCreate has returned.
        serviceInstance.set(this);
    }

    @Override
    public final void onDestroy() {
        // The runtime is shut down first, so the stop result delivered below reflects the real
        // shutdown outcome.
        Object stopShutdownResult = XrayRuntimeController.confirmStopped(XrayRuntimeController.shutdownRuntime());
        RuntimeCommand stopCommand = this.activeCommand;
        AtomicReference atomicReference = startRequestId;
        AtomicReference atomicReference2 = runningRequestId;
        if (stopCommand != null) {
            String str = stopCommand.requestId;
            StorageDirectories storageDirectories = RuntimeCommandLedger.DIRECTORY_SYNCER;
            Context applicationContext = getApplicationContext();

            RuntimeCommandLedger xrayRuntimeLedger = StorageDirectories.xrayDirectory(applicationContext);
            Object stopShutdownResult2 = stopShutdownResult;

            // When the ledger no longer treats the stop as current, the caller receives a
            // superseded failure, with any shutdown error attached to it as suppressed.
            if (!xrayRuntimeLedger.isCurrentCommand(stopCommand)) {
                Throwable superseded = new IllegalStateException("XRay stop was superseded");
                Throwable original = j7.i_2.a(stopShutdownResult);
                if (original != null) {
                    superseded.addSuppressed(original);
                }
                stopShutdownResult2 = new j7.h_2(superseded);
            }

            // Ids are released only when the shutdown itself succeeded, judged from the original
            // result, so a superseded stop still frees them after a clean shutdown. Each loop
            // retries compareAndSet only while the reference still holds this exact String object,
            // leaving an id written by a newer command untouched.
            if (!(stopShutdownResult instanceof j7.h_2)) {
                while (!atomicReference2.compareAndSet(str, null)) {
                    if (atomicReference2.get() != str) break;
                }
                while (!atomicReference.compareAndSet(str, null)) {
                    if (atomicReference.get() != str) break;
                }
            }

            XrayRuntimeController.deliverStopResult(stopCommand, stopShutdownResult2);
            this.activeCommand = null;
        }
        // The interrupted start's ids are released by the same rule, again only after a successful
        // shutdown.
        if (!(stopShutdownResult instanceof j7.h_2)) {
            RuntimeCommand runtimeCommand2 = this.pendingCommand;
            if (runtimeCommand2 != null) {
                String str2 = runtimeCommand2.requestId;
                if (str2 != null) {
                    while (!atomicReference2.compareAndSet(str2, null)) {
                        if (atomicReference2.get() != str2) break;
                    }
                    while (!atomicReference.compareAndSet(str2, null)) {
                        if (atomicReference.get() != str2) {
                            break;
                        }
                    }
                }
            }
        }
        // Per-instance command state is reset whether or not the shutdown failed.
        this.pendingCommand = null;
        this.pendingStartId = 0;
        AtomicReference atomicReference3 = serviceInstance;
        // Cleared only while it still points at this object, so a newer instance that has already
        // published itself is not removed.
        while (!atomicReference3.compareAndSet(this, null)) {
            if (atomicReference3.get() != this) {
                break;
            }
        }
        // Foreground state is dropped before the framework's own teardown runs.
        ForegroundController.update(this, 1);
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        // A revoke flagged as intentional skips the kill switch and goes to the default VpnService
        // handling.
        if (intentionalRevoke.get()) {
            XrayRuntimeController.emitDiagnostic2("XRAY_ONREVOKE intentional=true action=passthrough");
            super.onRevoke();
            return;
        } else {
            XrayRuntimeController.emitDiagnostic2("XRAY_ONREVOKE unexpected_drop action=BLOCK");
            // Hold a tunnel that routes everything nowhere so traffic cannot leak
            try {
                // An existing block tunnel is reused, so repeated revokes do not open more
                // descriptors.
                if (blockTunnelFd != null) {
                    return;
                } else {
                    VpnService.Builder block = new VpnService.Builder();
                    block.setSession("Skylane Kill Switch");
                    block.addAddress("10.0.42.2", 30);
                    block.addAddress("fd00:0:0:0:0:0:0:1", 128);
                    block.addRoute("0.0.0.0", 0);
                    block.addRoute("::", 0);
                    block.setBlocking(false);
                    // establish returns null when the app is no longer prepared as the VPN, which
                    // is logged as established=false.
                    blockTunnelFd = block.establish();
                    boolean established = blockTunnelFd != null;
                    XrayRuntimeController.emitDiagnostic2("XRAY_BLOCK_TUNNEL established=" + established);
                }
            } catch (Throwable e) {
                XrayRuntimeController.emitDiagnostic2("XRAY_BLOCK_TUNNEL_FAILED " + e.getMessage());
            }
        }
    }

    /**
     * Processes commands in stages: parse the command, apply the fence, accept it in the ledger,
     * reject it if stale, install callbacks, run it through the controller, then settle the start
     * or stop result and the service lifetime.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        XrayRuntimeController logHandler = xrayLog;

        // A null intent carries no command, so the service drops foreground state and stops for
        // this startId.
        if (intent == null) {
            ForegroundController.update(this, 1);
            stopSelfResult(startId);
            return 2;
        }

        // Parse the start or stop command carried by the intent
        String action = intent.getAction();
        RuntimeCommand command = null;
        if (action != null) {
            TunnelAction intentCommandType;
            String correlationId;

            // Each action reads its own request-id extra; an unknown action or a missing id leaves
            // command null.
            switch (action) {
                case "com.example.commercial_vpn.vpn.action.XRAY_START":
                    intentCommandType = TunnelAction.START;
                    correlationId = intent.getStringExtra("extra_xray_start_request_id");
                    break;
                case "com.example.commercial_vpn.vpn.action.XRAY_STOP":
                    intentCommandType = TunnelAction.STOP;
                    correlationId = intent.getStringExtra("extra_xray_stop_request_id");
                    break;
                default:
                    intentCommandType = null;
                    correlationId = null;
                    break;
            }

            if (correlationId != null) {
                // Sequence defaults to -1 when the extra is absent; the ticket may be null.
                long sequence = intent.getLongExtra("extra_xray_command_sequence", -1L);
                String durableRuntimeTicket = intent.getStringExtra("extra_xray_runtime_ticket");
                command = new RuntimeCommand(sequence, intentCommandType, correlationId, durableRuntimeTicket);
            }
        }

        // Obtain the command ledger
        StorageDirectories storageDirectories = RuntimeCommandLedger.DIRECTORY_SYNCER;
        Context logContext = getApplicationContext();
        RuntimeCommandLedger xrayRuntimeLedger = StorageDirectories.xrayDirectory(logContext);

        SessionOutcome outcome = null;
        boolean brightValid = false;
        boolean activeStart = false;

        // A start passes this first check only when the account is provisioned and
        // TaskRemovalMarker reports no stop flag; brightValid stays false otherwise.
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START") && command != null) {
            activeStart = true;

            o8.c_2 repository = ProvisioningFiles.ioScope;
            Context isProv = getApplicationContext();

            boolean loggedIn = !ProvisioningFiles.isNotProvisioned(isProv);
            if (loggedIn) {
                File taskMarkerDir = getApplicationContext().getNoBackupFilesDir();
                brightValid = !new TaskRemovalMarker(taskMarkerDir).readStopFlag();
            }
        }

        Object result;
        // A fenced start is failed before it is offered to the ledger.
        if (!brightValid && activeStart) {
            Throwable stateException = new IllegalStateException("XRay start fenced by inactive account or task removal");
            XrayRuntimeController.deliverStartResult(command, new j7.h_2(stateException));
            stopStaleStart(command, startId);
            return Service.START_NOT_STICKY;
        }
        // An error thrown by acceptCommand leaves outcome null, which the rejection below treats
        // like a refusal.
        if (command != null) {
            try {
                result = xrayRuntimeLedger.acceptCommand(command);
            } catch (Throwable e) {
                result = new j7.h_2(e);
            }
            outcome = (SessionOutcome) (result instanceof j7.h_2 ? null : result);
        }

        // Reject start and stop commands that are missing or not accepted by the ledger
        if ((z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START") ||
                z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_STOP")) &&
                (command == null || outcome != SessionOutcome.ACCEPTED)) {

            Throwable isForeground = new IllegalStateException("XRay command is stale or invalid");
            XrayRuntimeController.deliverStartResult(command, new j7.h_2(isForeground));

            Throwable isbackground = new IllegalStateException("XRay command is stale or invalid");
            XrayRuntimeController.deliverStopResult(command, new j7.h_2(isbackground));

            // Only a rejected start goes through stopStaleStart; a rejected stop leaves the
            // service as it is.
            if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START")) {
                stopStaleStart(command, startId);
            }
            return Service.START_NOT_STICKY;
        }

        // Re-check the fence, then install the runtime callbacks for a start
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START")) {
            o8.c_2 liveRepository = ProvisioningFiles.ioScope;
            Context liveAppContext = getApplicationContext();

            boolean provisioned = !ProvisioningFiles.isNotProvisioned(liveAppContext);
            boolean fenced = true;
            if (provisioned) {
                File noBackupDir = getApplicationContext().getNoBackupFilesDir();
                fenced = new TaskRemovalMarker(noBackupDir).readStopFlag();
            }

            if (!fenced) {
                // Recording the command and setting startRequestId makes this start the owner that
                // stopStaleStart and onDestroy check against.
                this.pendingCommand = command;
                this.pendingStartId = startId;
                AtomicReference<String> pendingRequestRef = startRequestId;
                String activeReqId = null;
                if (command != null) {
                    activeReqId = command.requestId;
                }
                pendingRequestRef.set(activeReqId);

                CoroutineUtils.postNotification(this, 2101, false);

                synchronized (stateLock) {
                    pendingResult = null;
                }
                // The revoke flag is reset and any previous tunnel closed before the new dialer,
                // callbacks and runtime are installed.
                intentionalRevoke.set(false);
                XrayRuntimeController.closeTunnel();
                tunnelHelper = new XrayRemoteDialer(this);
                establishCallback = new XrayVpnContinuation(1, this, XrayVpnService.class, "establishVpnTunnel", "establishVpnTunnel-IoAF18A(Lcom/example/commercial_vpn/vpn/XrayRuntimeConfig;)Ljava/lang/Object;", 0, 0, 4);
                failureCallback = new XrayVpnContinuation(1, this, XrayVpnService.class, "closeVpnTunnel", "closeVpnTunnel-IoAF18A(Lcom/example/commercial_vpn/vpn/EstablishedTunnel;)Ljava/lang/Object;", 0, 0, 5);
                tunnelRuntime = logHandler.createTunnelRuntime(getApplicationContext());
                XrayRuntimeController.emitDiagnostic2("XRay service: VpnService protect callback installed.");
            } else {
                IllegalStateException isRevoked = new IllegalStateException("XRay start fenced by inactive account or task removal");
                XrayRuntimeController.deliverStartResult(command, new j7.h_2(isRevoked));
                stopStaleStart(command, startId);
                return Service.START_NOT_STICKY;
            }
        }

        // Handle Clear Block action
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_CLEAR_BLOCK")) {
            XrayRuntimeController.closeTunnel();
            if (blockTunnel == null) {
                stopSelf(startId);
            }
            return Service.START_NOT_STICKY;
        }

        // Build the runtime command from the intent and run it
        VpnTaskRunner runner = null;
        // The runner and failure handler exist only for a start with a command; a stop goes to
        // handleCommand with both null.
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START") && command != null) {
            runner = new VpnTaskRunner(xrayRuntimeLedger, command, this, 6);
        }

        ServiceTask failureHandler = null;
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START") && command != null) {
            failureHandler = new ServiceTask(xrayRuntimeLedger, command, this, 3);
        }

        ProbeMarker typedCommand;

        String actionStr = intent.getAction();
        if (actionStr != null) {
            // Every required extra must be present and the port must be 0 or more (a missing port
            // reads as -1); otherwise typedCommand stays null and the start fails as an
            // unsupported intent. For example, an intent without extra_stream_short_id is rejected
            // this way. Flow, ALPN list, spiderX, DNS list and ticket may be null.
            switch (actionStr) {
                case "com.example.commercial_vpn.vpn.action.XRAY_START":
                    typedCommand = null;
                    String rawType = intent.getStringExtra("extra_type");
                    if (rawType != null) {
                        String server = intent.getStringExtra("extra_server");
                        if (server != null) {
                            String userId = intent.getStringExtra("extra_user_id");
                            if (userId != null) {
                                String userEncryption = intent.getStringExtra("extra_user_encryption");
                                if (userEncryption != null) {
                                    String network = intent.getStringExtra("extra_stream_network");
                                    if (network != null) {
                                        String security = intent.getStringExtra("extra_stream_security");
                                        if (security != null) {
                                            String serverName = intent.getStringExtra("extra_stream_server_name");
                                            if (serverName != null) {
                                                String publicKey = intent.getStringExtra("extra_stream_public_key");
                                                if (publicKey != null) {
                                                    String shortId = intent.getStringExtra("extra_stream_short_id");
                                                    if (shortId != null) {
                                                        String fingerprint = intent.getStringExtra("extra_stream_fingerprint");
                                                        if (fingerprint != null) {
                                                            int port = intent.getIntExtra("extra_port", -1);
                                                            if (port >= 0) {
                                                                String flow = intent.getStringExtra("extra_user_flow");
                                                                XrayRuntimeUser user = new XrayRuntimeUser(userId, userEncryption, flow);
                                                                java.util.ArrayList<String> alpnList = intent.getStringArrayListExtra("extra_stream_alpn");
                                                                String spiderX = intent.getStringExtra("extra_stream_spider_x");
                                                                XrayRuntimeStream stream = new XrayRuntimeStream(network, security, serverName, publicKey, shortId, fingerprint, alpnList, spiderX);

                                                                java.util.ArrayList<String> dnsList = intent.getStringArrayListExtra("extra_dns");
                                                                String runtimeTicket = intent.getStringExtra("extra_xray_runtime_ticket");
                                                                XrayRuntimeConfig served = new XrayRuntimeConfig(rawType, server, port, user, stream, dnsList, runtimeTicket);
                                                                XrayRuntimeController.emitDiagnostic2("XRAY_SERVICE_INTENT_CONFIG ".concat(ComparisonUtil.describe(served, "intentConfig")));
                                                                typedCommand = new StartCommand(served);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "com.example.commercial_vpn.vpn.action.XRAY_STOP":
                    // Every stop shares the single StopCommand instance.
                    typedCommand = StopCommand.INSTANCE;
                    break;

                default:
                    typedCommand = null;
                    break;
            }
        } else {
            typedCommand = null;
        }

        if (typedCommand == null) {
            result = new j7.h_2(new IllegalStateException("XRay service: unsupported intent"));
        } else {
            result = XrayRuntimeController.handleCommand(typedCommand, runner, failureHandler);
        }

        // Post-run handling for Start
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START")) {
            if (command == null) {
                androidx.lifecycle.h0_2.r("Required value was null.");
                return 0;
            }

            if (!(result instanceof j7.h_2)) {
                DispatchTask activationTask = new DispatchTask(command, 10, this);
                app.auth.DispatchTask androidContextProvider = new app.auth.DispatchTask(6, command);
                z7.q_2 upstreamState = new z7.q_2();

                // Activation counts only when runIfCurrent returns true and upstreamState.d holds
                // afterwards; otherwise the start becomes a superseded failure.
                boolean isCurrentlyActive = xrayRuntimeLedger.runIfCurrent(command, new VpnTaskRunner(activationTask, androidContextProvider, upstreamState, 4));

                if (!isCurrentlyActive || !upstreamState.d) {
                    Throwable stateException = new IllegalStateException("XRay start was superseded before activation");
                    result = new j7.h_2(stateException);
                }
            }

            // On failure the runtime is shut down, and any shutdown error is attached as
            // suppressed to the start error. The pending start is then forgotten, runningRequestId
            // is released only if it still holds this id, and the failure is delivered to the
            // caller.
            if (result instanceof j7.h_2) {
                Throwable shutdownErr = j7.i_2.a(XrayRuntimeController.shutdownRuntime());
                if (shutdownErr != null) {
                    Throwable originalErr = j7.i_2.a(result);
                    if (originalErr != null) {
                        CoroutineHelpers.addSuppressed(originalErr, shutdownErr);
                    }
                }
                this.pendingCommand = null;

                AtomicReference<String> runningRef = runningRequestId;
                String requestId = command.requestId;
                while (!runningRef.compareAndSet(requestId, null)) {
                    if (runningRef.get() != requestId) break;
                }

                XrayRuntimeController.deliverStartResult(command, result);
            }
        }

        // Stop the service when a failed start is still the current command
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_START") &&
                (result instanceof j7.h_2) && command != null && xrayRuntimeLedger.isCurrentCommand(command)) {
            ForegroundController.update(this, 1);
            stopSelfResult(startId);
        }

        // Post-run handling for Stop
        if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.vpn.action.XRAY_STOP")) {
            // A successful stop is kept in activeCommand so onDestroy can deliver its result after
            // the shutdown; a failed stop is answered at once. Either way stopSelf(startId)
            // follows.
            if (!(result instanceof j7.h_2)) {
                this.activeCommand = command;
            } else {
                if (command != null) {
                    Throwable stopErr = j7.i_2.a(result);
                    if (stopErr == null) {
                        stopErr = new IllegalStateException("XRay stop failed");
                    }
                    XrayRuntimeController.deliverStopResult(command, new j7.h_2(stopErr));
                }
            }
            stopSelf(startId);
        }

        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Closes through the CloseOnce from cleanupLazy and logs only the error category, never
        // the exception message, before passing to the default handling.
        Object result;
        try {
            CloseOnce closeOnce = (CloseOnce) this.cleanupLazy.getValue();
            result = closeOnce.closeOnce();
        } catch (Throwable e) {
            result = new j7.h_2(e);
        }
        Throwable exceptionOrNull = j7.i_2.a(result);
        if (exceptionOrNull != null) {
            String errorCategory = VpnLogRedactor.errorCategory(exceptionOrNull);
            Log.e("XRayVpnService", "XRAY_TASK_REMOVAL_FAILED code=".concat(errorCategory));
        }
        super.onTaskRemoved(intent);
    }

    static {
        // Assigned first because tunnelRuntime below is created from it; static initializers run
        // in textual order.
        xrayLog = new XrayRuntimeController();
        dispatcher = k7.r_2.d;
        stateFlow = m8.q0_2.c(Boolean.FALSE);
        startRequest = new AtomicReference(null);
        stopRequest = new AtomicReference(null);
        stateFlag = new AtomicBoolean(false);
        startRequestId = new AtomicReference(null);
        runningRequestId = new AtomicReference(null);
        tunnelState = new AtomicReference(null);
        bootRequest = new AtomicReference(null);
        startLock = new Object();
        serviceLock = new Object();
        serviceInstance = new AtomicReference(null);
        sharedLazy = new j7.j_2(new SharedValueFactory(12));
        intentionalRevoke = new AtomicBoolean(false);
        eventChannel = m8.q0_2.b(0, 32, null, 4);
        recentEvents = new ArrayDeque(40);
        // Created before any service exists, hence the null context; an accepted start replaces
        // it.
        tunnelRuntime = xrayLog.createTunnelRuntime(null);
        failureCallback = new ResultMapper(15);
        stateLock = new Object();
        // Fixed resolver pair kept in defaultDns.
        defaultDns = ListUtils.listOf(new String[]{"1.1.1.1", "8.8.8.8"});
    }

    /**
     * The runtime ticket of the start awaiting its confirmation, and that of the last confirmed
     * start; a stop is issued against the one or the other.
     */
    public static final AtomicReference pendingStartTicket = new AtomicReference(null);
    public static final AtomicReference confirmedStartTicket = new AtomicReference(null);

    // The same statics under the names other callers give them.
    public static final XrayRuntimeController inSetup = xrayLog;
    /**
     * Each alias is initialized after the static block has run, because static initializers run in
     * textual order, so it refers to the same object and is never null.
     */
    public static final XrayRuntimeController controller = xrayLog;
    public static final XrayRuntimeController runtimeController = xrayLog;
    public static final k7.r_2 excludedRoutes = dispatcher;
    public static final m8.c1_2 runningState = stateFlow;
    public static final AtomicReference instanceRef = serviceInstance;
    // BoundaryActions' idle check: the active config, the pending start's ticket, the pending stop
    // (PersistController's activeConfig, pendingStartTicket, pendingStop).
    public static final AtomicReference activeSession = stopRequest;
    public static final AtomicReference pendingStartToken = pendingStartTicket;
    /**
     * pendingStopToken refers to the same AtomicReference as tunnelState.
     */
    public static final AtomicReference pendingStopToken = tunnelState;
}

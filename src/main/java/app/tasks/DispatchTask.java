/*
 * Bundles many small deferred actions into one class. Each instance holds a kind code and two
 * untyped operands, and a() casts the operands to match the kind and runs that action. Kinds 0 to
 * 2 serve okhttp's HTTP/2 connection: kind 0 reports a new stream to the listener, and kind 1
 * merges the peer's settings and schedules a kind 2 instance that passes the result on. Kinds 4 to
 * 13 handle VPN engine checks, teardown, status and stop bookkeeping, plus a tun activity probe,
 * and the rest run UI, work scheduling and provisioning callbacks. Instances share no state with
 * each other, and any throwable escaping an action is rethrown unchanged through rethrow$.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import androidx.lifecycle.h0_2;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import app.auth.ProvisioningTask;
import app.auth2.LoginUiState;
import app.auth2.LoginViewModel;
import app.auth2.PasswordLoginViewModel;
import app.auth3.DeviceManagementViewModel;
import app.bits.LogBuffer;
import app.core.ScreenTracker;
import app.main.WorkDbQuery;
import app.nav.AppNavDeps;
import app.cache.AppPreferences;
import app.cache.ThemeChangeListener;
import app.state.StateHolder;
import app.stop.StopCoordinator;
import app.tracking.Tracker;
import app.vpn.callback.RuntimeCallback;
import app.vpn.tunnel.BackendHandle;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.AwgEmergencyStop;
import com.example.commercial_vpn.vpn.AwgEngineBinding;
import com.example.commercial_vpn.vpn.AwgEngineController;
import com.example.commercial_vpn.vpn.AwgEngineService;
import com.example.commercial_vpn.vpn.EstablishedTunnel;
import com.example.commercial_vpn.vpn.PendingCommand;
import com.example.commercial_vpn.vpn.PendingStop;
import com.example.commercial_vpn.vpn.RuntimeCommand;
import com.example.commercial_vpn.vpn.StartupTaskCoroutine;
import com.example.commercial_vpn.vpn.StopBatch;
import com.example.commercial_vpn.vpn.TaskRemovalMarker;
import com.example.commercial_vpn.vpn.XrayRuntimeConfig;
import com.example.commercial_vpn.vpn.XrayRuntimeController;
import com.example.commercial_vpn.vpn.XrayVpnContinuation;
import com.example.commercial_vpn.vpn.XrayVpnService;

import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

import org.amnezia.awg.backend.GoBackend;

import provisioning.ProvisioningBundleRejectedException;
import provisioning.ProvisioningFiles;
import provisioning.ProvisioningManager;

public final class DispatchTask implements y7.a_2 {
    // selects which deferred action invoke() runs
    public final int kind;
    /**
     * Operand whose type depends on kind, for example an Http2Connection for kinds 0 and 2 or an
     * AwgEngineService for kinds 6 to 8; it is cast inside a() without a check, so a mismatched
     * kind throws ClassCastException.
     */
    public final Object first;
    /**
     * Second operand, cast the same way; kind 2 expects a Ref.ObjectRef holding the merged
     * Settings.
     */
    public final Object second;

    /**
     * Argument order is first, kind, second; ReaderTask's general constructor orders them
     * differently, so calls cannot be swapped between the two classes.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5: returns Unit only when the vendor service is confirmed destroyed, no static instance
     * remains and BackendHandle reports stopped; each failed check passes a message to h0_2.t and
     * returns null, so callers must treat null as an unconfirmed teardown.
     */
    private final Object teardownAwgBackend() {
        z7.u_2 backendRef2 = (z7.u_2) this.first;
        AwgEngineService awgEngineService = (AwgEngineService) this.second;
        StateHolder holder = BackendHandle.instanceHolder;
        Object current;
        synchronized (holder) {
            current = holder.value;
        }
        // The handle current when teardown begins is stored in backendRef2.d so the caller can
        // still reach it afterwards.
        backendRef2.d = (BackendHandle) current;
        Context appContext = awgEngineService.getApplicationContext();
        RuntimeCallback runtimeCallback = new RuntimeCallback();
        Object active;
        // The holder is read again under its lock instead of reusing current, so the callback only
        // runs on a handle held at this point; a null holder skips it.
        synchronized (holder) {
            active = holder.value;
        }
        if (active != null) {
            holder.runGuarded(active, runtimeCallback);
        }
        GoBackend.VpnService vpnService;
        boolean attached;
        // The service instance and its attached state are read together under
        // GoBackend.VpnService.h so they describe the same moment.
        synchronized (GoBackend.VpnService.h) {
            vpnService = GoBackend.VpnService.j;
            attached = vpnService != null && vpnService.d != null;
        }
        boolean cleared;
        if (vpnService == null) {
            cleared = true;
        } else if (attached) {
            // a vendor service that is still attached is reported as not destroyed
            cleared = false;
        } else {
            // Only an unattached instance is asked to stop, and b() then decides whether its
            // destruction was confirmed.
            appContext.stopService(new Intent(appContext, GoBackend.VpnService.class));
            cleared = GoBackend.VpnService.b(vpnService);
        }
        if (!cleared) {
            h0_2.t("AWG vendor VpnService did not confirm destruction");
            return null;
        }
        // Even after a confirmed destroy, a static instance that is still present fails the
        // teardown.
        if (GoBackend.VpnService.j != null) {
            h0_2.t("AWG vendor VpnService remains alive after teardown");
            return null;
        }
        // Backend state is checked last, so a live service is reported before a backend that is
        // not down.
        if (BackendHandle.isStopped()) {
            return Unit.INSTANCE;
        }
        h0_2.t("AWG backend did not confirm DOWN");
        return null;
    }

    /**
     * Kind 19: removes the listener from the tracker under its lock c, and calls tracker.d() only
     * when this call removed the last entry; removing an absent listener, or removing one twice,
     * leaves d() uncalled.
     */
    private final Object removeListener() {
        j5.b_2 controller = (j5.b_2) this.first;
        j5.a_2 listener = (j5.a_2) this.second;
        k5.e_2 tracker = controller.a;
        synchronized (tracker.c) {
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                tracker.d();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Every branch returns Unit except kinds 4, 8 and 10, which return a
     * Boolean, kind 5, which may return null, and kind 22, which returns the query's result.
     */
    @Override
    public final Object a() {
        // The catch-all passes the same throwable to rethrow$, so checked exceptions from an
        // action reach the caller unwrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Http2Connection listener = (Http2Connection) this.first;
                    Http2Stream stream = (Http2Stream) this.second;
                    try {
                        // Kind 0: tells the connection's listener about a newly opened stream.
                        listener.getListener$okhttp().onStream(stream);
                    } catch (IOException e4) {
                        // A listener IOException is logged with the connection name and the stream
                        // is reset with PROTOCOL_ERROR; a second IOException while closing is
                        // dropped, so this case never fails the task.
                        Platform.get().log("Http2Connection.Listener failure for " + listener.getConnectionName$okhttp(), 4, e4);
                        try {
                            stream.close(ErrorCode.PROTOCOL_ERROR, e4);
                        } catch (IOException unused) {
                        }
                    }
                    return unit;
                }
                case 1: {
                    // Kind 1: applies a SETTINGS frame received from the peer.
                    ReaderTask reader = (ReaderTask) this.first;
                    Settings newSettings = (Settings) this.second;
                    Ref.ObjectRef backendRef = new Ref.ObjectRef();
                    Http2Connection http2Connection = (Http2Connection) reader.first;
                    long deltaWindowSize;
                    Http2Stream[] streamsToNotify = null;
                    // The writer lock is taken before the connection lock and held until the ack
                    // below is written, so no other frame is written through this writer between
                    // the settings change and its ack.
                    synchronized (http2Connection.getWriter()) {
                        synchronized (http2Connection) {
                            Settings oldPeerSettings = http2Connection.getPeerSettings();
                            Settings mergedPeerSettings = new Settings();
                            // The merged result starts from every id from 0 to 9 set in the old
                            // peer settings, then ids set in the new frame override them; ids the
                            // frame leaves unset keep their old values.
                            for (int id = 0; id < 10; id++) {
                                if (oldPeerSettings.isSet(id)) {
                                    mergedPeerSettings.set(id, oldPeerSettings.get(id));
                                }
                            }
                            for (int id = 0; id < 10; id++) {
                                if (newSettings.isSet(id)) {
                                    mergedPeerSettings.set(id, newSettings.get(id));
                                }
                            }
                            backendRef.element = mergedPeerSettings;
                            // The delta is computed in long arithmetic; for example, an old
                            // initial window of 65535 and a new one of 131072 gives 65537, and a
                            // lower new value gives a negative delta.
                            deltaWindowSize = (long) mergedPeerSettings.getInitialWindowSize() - oldPeerSettings.getInitialWindowSize();
                            // Streams are copied to an array only when the window changed and
                            // streams exist, so the adjustment below can run after the connection
                            // lock is released.
                            if (deltaWindowSize != 0 && !http2Connection.getStreams$okhttp().isEmpty()) {
                                Collection values = http2Connection.getStreams$okhttp().values();
                                streamsToNotify = (Http2Stream[]) values.toArray(new Http2Stream[values.size()]);
                            }
                            Settings it = (Settings) backendRef.element;
                            http2Connection.setPeerSettings(it);
                            // The listener's onSettings call is handed to w8.c_2.b as a kind 2
                            // task named after the connection plus " onSettings"; it shares
                            // backendRef, so it sees the merged settings.
                            DispatchTask dispatchTask = new DispatchTask(http2Connection, 2, backendRef);
                            w8.c_2.b(http2Connection, http2Connection.getConnectionName$okhttp() + " onSettings", dispatchTask);
                        }
                        try {
                            // Failing to write the ack closes the whole connection with
                            // PROTOCOL_ERROR for both the connection and its streams.
                            http2Connection.getWriter().applyAndAckSettings((Settings) backendRef.element);
                        } catch (IOException e5) {
                            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                            http2Connection.close$okhttp(errorCode, errorCode, e5);
                        }
                    }
                    if (streamsToNotify != null) {
                        for (Http2Stream http2Stream : streamsToNotify) {
                            synchronized (http2Stream) {
                                // Each stream's writable byte limit moves by the delta under that
                                // stream's own lock; only growth wakes threads waiting on the
                                // stream, since a shrink gives them nothing more to write.
                                http2Stream.setWriteBytesMaximum$okhttp(http2Stream.getWriteBytesMaximum() + deltaWindowSize);
                                if (deltaWindowSize > 0) {
                                    http2Stream.notifyAll();
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    Http2Connection this$0 = (Http2Connection) this.first;
                    Ref.ObjectRef newSettings2 = (Ref.ObjectRef) this.second;
                    // Kind 2: reads the settings from the shared ref at run time, after kind 1 has
                    // stored the merged object there.
                    this$0.getListener$okhttp().onSettings(this$0, (Settings) newSettings2.element);
                    return unit;
                }
                case 3: {
                    AppPreferences $this$addThemePreferenceListener$inlined = (AppPreferences) this.first;
                    ThemeChangeListener themeChangeListener$inlined = (ThemeChangeListener) this.second;
                    // Kind 3: unregisters the theme listener from the same preferences it was
                    // added to.
                    $this$addThemePreferenceListener$inlined.preferences.unregisterOnSharedPreferenceChangeListener(themeChangeListener$inlined);
                    return unit;
                }
                case 4: {
                    String ticket = (String) this.first;
                    Context context = (Context) this.second;
                    boolean allowed = true;
                    // Kind 4: returns true whenever an emergency stop is recorded for the ticket;
                    // otherwise it returns true only when the device is reported as not
                    // provisioned.
                    if (!AwgEmergencyStop.readEmergencyStop(ticket)) {
                        Object notProvisioned;
                        try {
                            notProvisioned = ProvisioningFiles.isNotProvisioned(context);
                        } catch (Throwable e) {
                            // Any throwable from the check, not only exceptions, is caught and
                            // wrapped in j7.h_2.
                            notProvisioned = new j7.h_2(e);
                        }
                        // a failed check counts as true
                        if (!(Boolean) (notProvisioned instanceof j7.h_2 ? Boolean.TRUE : notProvisioned)) {
                            allowed = false;
                        }
                    }
                    return allowed;
                }
                case 5:
                    return teardownAwgBackend();
                case 6: {
                    AwgEngineService $this$cleanupAfterStop = (AwgEngineService) this.first;
                    StopBatch stopBatch = (StopBatch) this.second;
                    // Kind 6: Service.stopSelfResult stops the service only if the batch's startId
                    // is the most recent start request, so a newer start keeps it running.
                    $this$cleanupAfterStop.stopSelfResult(stopBatch.startId);
                    return unit;
                }
                case 7: {
                    AwgEngineService $this$activateAwgRuntime = (AwgEngineService) this.first;
                    String generation = (String) this.second;
                    // Kind 7: getAndSet makes the connected status fire once per false-to-true
                    // change of connectedFlag, while first traffic is reported on every run.
                    boolean previous = $this$activateAwgRuntime.connectedFlag.getAndSet(true);
                    $this$activateAwgRuntime.reportFirstTraffic($this$activateAwgRuntime.pendingTicket, (BackendHandle) $this$activateAwgRuntime.vpnOwner.getBackend(), $this$activateAwgRuntime.runtimeSession);
                    if (true != previous) {
                        AwgEngineService.emitStatus($this$activateAwgRuntime, true, "AWG_RUNTIME_CONNECTED", generation, 8);
                    }
                    return unit;
                }
                case 8: {
                    AwgEngineService $this$isCurrent = (AwgEngineService) this.first;
                    AwgEngineBinding runtime = (AwgEngineBinding) this.second;
                    // Kind 8: the binding is current only if the owner's runtime ticket matches
                    // its tag, it is the same session instance, and the service's active or
                    // pending ticket matches the tag; areEqual treats two nulls as equal.
                    return Intrinsics.areEqual($this$isCurrent.vpnOwner.getRuntimeTicket(), runtime.tag) && $this$isCurrent.runtimeSession == runtime && (Intrinsics.areEqual($this$isCurrent.runtimeTicket, runtime.tag) || Intrinsics.areEqual($this$isCurrent.pendingTicket, runtime.tag));
                }
                case 9: {
                    AwgEngineController this$02 = (AwgEngineController) this.first;
                    PendingCommand stop = (PendingCommand) this.second;
                    AtomicReference pendingStop = this$02.pendingStop;
                    // Kind 9: clears pendingStop only while it still holds this stop command; if
                    // another thread has stored a different command, the loop exits and leaves
                    // that command in place.
                    while (!pendingStop.compareAndSet(stop, null) && pendingStop.get() == stop) {
                    }
                    return unit;
                }
                case 10: {
                    RuntimeCommand command = (RuntimeCommand) this.first;
                    XrayVpnService $this$intentCurrentlyAllowsStop = (XrayVpnService) this.second;
                    // Kind 10: a stop is allowed only for the latest start request id, only when
                    // the app is provisioned, and only when no stop flag has been written to the
                    // task removal marker in the no-backup directory.
                    return Intrinsics.areEqual(XrayVpnService.startRequestId.get(), command.requestId) && !ProvisioningFiles.isNotProvisioned($this$intentCurrentlyAllowsStop.getApplicationContext()) && !new TaskRemovalMarker($this$intentCurrentlyAllowsStop.getApplicationContext().getNoBackupFilesDir()).readStopFlag();
                }
                case 11: {
                    Ref.ObjectRef result = (Ref.ObjectRef) this.first;
                    XrayRuntimeConfig config = (XrayRuntimeConfig) this.second;
                    // Kind 11: the static callback is read once into a local, so the null check
                    // and the call use the same value.
                    XrayVpnContinuation xrayVpnContinuation = XrayVpnService.establishCallback;
                    j7.i_2 outcome;
                    if (xrayVpnContinuation != null) {
                        // The callback's result is cast to j7.i_2 and its d value rewrapped. With
                        // no callback configured, an IllegalStateException is wrapped in j7.h_2
                        // and then in j7.i_2. In both cases the caller finds the outcome in
                        // result.element instead of the task throwing for a missing callback.
                        Object objInvokeSuspend = ((j7.i_2) xrayVpnContinuation.j(config)).d;
                        outcome = new j7.i_2(objInvokeSuspend);
                    } else {
                        IllegalStateException illegalStateException = new IllegalStateException("XRay VPN bootstrap is not configured");
                        j7.h_2 failure = new j7.h_2(illegalStateException);
                        outcome = new j7.i_2(failure);
                    }
                    result.element = outcome;
                    return unit;
                }
                case 12: {
                    Ref.BooleanRef wasStarted = (Ref.BooleanRef) this.first;
                    PendingStop stop2 = (PendingStop) this.second;
                    // Kind 12: tunnelState is cleared only when the start path ran, and only while
                    // it still holds this pending stop.
                    if (wasStarted.element) {
                        AtomicReference atomicReference = XrayVpnService.tunnelState;
                        while (!atomicReference.compareAndSet(stop2, null) && atomicReference.get() == stop2) {
                        }
                    }
                    return unit;
                }
                case 13: {
                    // Kind 13: takes ownership of the descriptor, which is closed on both the
                    // normal path and the throwing path.
                    ParcelFileDescriptor $this$runXrayTunActivityObserver = (ParcelFileDescriptor) this.first;
                    EstablishedTunnel tunnel = (EstablishedTunnel) this.second;
                    try {
                        FileDescriptor observedFd = $this$runXrayTunActivityObserver.getFileDescriptor();
                        StructPollfd poll = new StructPollfd();
                        poll.fd = observedFd;
                        // Read readiness, errors and hang-up are all watched, and the same
                        // StructPollfd is reused for every poll.
                        poll.events = (short) (OsConstants.POLLIN | OsConstants.POLLERR | OsConstants.POLLHUP);
                        XrayRuntimeController.emitDiagnostic2("XRAY_TUN_ACTIVITY_OBSERVER_START fd=" + tunnel.fd + " windowMs=12000");
                        int readyCount2 = 0;
                        int errorCount2 = 0;
                        // 48 polls of 250 ms cover the 12 s window
                        for (int iterations = 0; iterations < 48; iterations++) {
                            Object result$iv;
                            try {
                                // Each poll waits up to 250 ms; a throwable from it is wrapped
                                // instead of ending the loop, so one failed poll is counted and
                                // the window continues.
                                result$iv = Os.poll(new StructPollfd[]{poll}, 250);
                            } catch (Throwable pollError) {
                                result$iv = new j7.h_2(pollError);
                            }
                            Throwable thExceptionOrNull = j7.i_2.a(result$iv);
                            if (thExceptionOrNull != null) {
                                errorCount2++;
                                int i9 = tunnel.fd;
                                // Iterations are reported starting at 1, and a throwable without a
                                // message is named by its class's simple name.
                                int i10 = iterations + 1;
                                String message = thExceptionOrNull.getMessage();
                                if (message == null) {
                                    message = thExceptionOrNull.getClass().getSimpleName();
                                }
                                XrayRuntimeController.emitDiagnostic2("XRAY_TUN_ACTIVITY_OBSERVER_ERROR fd=" + i9 + " iteration=" + i10 + " reason=" + message);
                            } else {
                                // On this branch a j7.h_2 value is mapped to null, and a null
                                // result counts as zero ready descriptors.
                                if (result$iv instanceof j7.h_2) {
                                    result$iv = null;
                                }
                                Integer returnVal = (Integer) result$iv;
                                int ready = returnVal != null ? returnVal.intValue() : 0;
                                short revents = poll.revents;
                                // A poll counts as activity when it reports ready descriptors or
                                // leaves any revents bit set; for example, 3 active polls and 1
                                // failed poll over the window end as readyCount=3 errorCount=1.
                                if (ready > 0 || revents != 0) {
                                    readyCount2++;
                                    XrayRuntimeController.emitDiagnostic2("XRAY_TUN_ACTIVITY_READY fd=" + tunnel.fd + " iteration=" + (iterations + 1) + " ready=" + ready + " revents=" + XrayRuntimeController.pollFlagsToString(revents));
                                }
                            }
                        }
                        XrayRuntimeController.emitDiagnostic2("XRAY_TUN_ACTIVITY_SUMMARY fd=" + tunnel.fd + " readyCount=" + readyCount2 + " errorCount=" + errorCount2);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // closeFinally closes the descriptor and keeps the original throwable
                            // as the one rethrown.
                            CloseableKt.closeFinally($this$runXrayTunActivityObserver, th);
                        }
                    }
                    // Normal-path close, reached only after all 48 polls and the summary.
                    $this$runXrayTunActivityObserver.close();
                    return unit;
                }
                case 14: {
                    Function0 this_blockPreview = (Function0) this.first;
                    r0.s0_2 livePreviewing$inlined = (r0.s0_2) this.second;
                    // Kind 14: live preview is switched off before the block runs, so the block
                    // sees it as false.
                    livePreviewing$inlined.setValue(Boolean.FALSE);
                    this_blockPreview.invoke();
                    return unit;
                }
                case 15: {
                    DeviceManagementViewModel this$03 = (DeviceManagementViewModel) this.first;
                    Function0 action = (Function0) this.second;
                    // Kind 15: any running load job is cancelled before the action runs; with no
                    // job, the action runs directly.
                    Job job = this$03.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    action.invoke();
                    return unit;
                }
                case 16: {
                    ProvisioningTask captured$iv = (ProvisioningTask) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Kind 16: removal and the empty check happen together under the i5.i_2.b
                    // lock; the shared callback i5.i_2.a is unregistered and the static fields
                    // reset only when this removal leaves no registrations.
                    synchronized (i5.i_2.b) {
                        Map registrations = i5.i_2.c;
                        registrations.remove(captured$iv);
                        if (registrations.isEmpty()) {
                            Logger.get().debug(i5.k.a, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(i5.i_2.a);
                            i5.i_2.f = null;
                            i5.i_2.d = null;
                            i5.i_2.e = false;
                        }
                    }
                    return unit;
                }
                case 17: {
                    PasswordLoginViewModel this$04 = (PasswordLoginViewModel) this.first;
                    r0.c2_2 sessionStateFlow = (r0.c2_2) this.second;
                    // Kind 17: restore state is cleared only when the current UI state shows no
                    // restore in progress.
                    if (!((LoginUiState) sessionStateFlow.getValue()).restoreInProgress) {
                        this$04.clearRestoreState();
                    }
                    return unit;
                }
                case 18: {
                    LoginViewModel this$05 = (LoginViewModel) this.first;
                    Function0 supplier = (Function0) this.second;
                    // Kind 18: the supplier is skipped while the login state is busy.
                    if (!this$05.getState().busy) {
                        supplier.invoke();
                    }
                    return unit;
                }
                case 19:
                    return removeListener();
                case 20: {
                    Function1 source$iv = (Function1) this.first;
                    StopCoordinator this$06 = (StopCoordinator) this.second;
                    // Kind 20: the source function is called before the coordinator is drained.
                    source$iv.invoke("");
                    StopCoordinator.drain(this$06);
                    return unit;
                }
                case 21: {
                    f5.u_2 this$07 = (f5.u_2) this.first;
                    UUID runningId = (UUID) this.second;
                    p4.r_2 dispatcher = this$07.c;
                    // Kind 21: a c.n_2 built from this object, 9 and the running id goes to
                    // dispatcher.o before f5.j_2.b is called with the same object's b, c and e
                    // fields.
                    dispatcher.o(new c.n_2(this$07, 9, runningId));
                    f5.j_2.b(this$07.b, this$07.c, this$07.e);
                    return unit;
                }
                case 22: {
                    WorkDbQuery this$08 = (WorkDbQuery) this.first;
                    WorkDatabase workDatabase = (WorkDatabase) this.second;
                    // Kind 22: returns whatever the query returns for the given database.
                    return this$08.invoke(workDatabase);
                }
                case 23: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Context ctx = (Context) this.second;
                    // Kind 23: launches a StartupTaskCoroutine for the context in the given scope
                    // through j8.w_2.x.
                    j8.w_2.x(scope, null, null, new StartupTaskCoroutine(ctx, null, 2), 3);
                    return unit;
                }
                case 24: {
                    LogBuffer $this$updateLogs = (LogBuffer) this.first;
                    SimpleDateFormat timestampFormat = (SimpleDateFormat) this.second;
                    $this$updateLogs.clear();
                    // Kind 24: the buffer is cleared first, so the notice appended afterwards,
                    // timestamped with the given format, starts the new log.
                    MainActivity.appendLog(timestampFormat, $this$updateLogs, "Логи очищены.");
                    return unit;
                }
                case 25: {
                    AppNavDeps $this$createNavigation = (AppNavDeps) this.first;
                    Tracker batch$iv = (Tracker) this.second;
                    // Kind 25: the server change action runs before the servers screen is tracked.
                    $this$createNavigation.home.onChangeServer.invoke();
                    ScreenTracker.trackScreen(batch$iv, "servers_screen");
                    return unit;
                }
                default: {
                    ProvisioningManager this$09 = (ProvisioningManager) this.first;
                    ProvisioningBundleRejectedException exception = (ProvisioningBundleRejectedException) this.second;
                    // Every kind not matched above, such as 26, lands here and records the
                    // rejection reason with the metrics sink.
                    this$09.getMetricsSink().recordRejection(exception.reason);
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument typed as T, which erases to Throwable, so checked exceptions pass
     * without being declared; the RuntimeException return type only lets callers write throw
     * rethrow$(...), and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

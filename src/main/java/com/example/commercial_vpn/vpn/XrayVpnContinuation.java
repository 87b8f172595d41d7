/*
 * Dispatches one-argument calls to many different receivers by an integer label fixed at
 * construction: j switches on resumeLabel, casts the argument and the inherited receiver to the
 * types that label expects, and runs that label's work. The labels cover directory fsync, routing
 * engine result broadcasts into the controller's pending start and stop waiters and its command
 * ledger, building and tearing down the VPN tunnel with its descriptor exported through
 * environment variables, focus and key handling for a view, single-field UI state updates for the
 * auth view models, and forwarding continuations to auth storage calls. Any Throwable is rethrown
 * unchecked through sneakyThrow, so callers see checked errors such as ErrnoException unchanged.
 * Each instance serves one label, and the argument passed to j must have the type that label casts
 * to, or a ClassCastException is rethrown.
 */
package com.example.commercial_vpn.vpn;

import android.content.Intent;
import android.graphics.Rect;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.auth3.AuthRepository;
import app.auth3.SessionStore;
import app.auth2.EmailAuthUiState;
import app.auth2.LoginUiState;
import app.auth2.LoginViewModel;
import app.auth2.PasswordLoginViewModel;
import app.auth2.PasswordRecoveryUiState;
import app.auth2.PasswordRecoveryViewModel;
import app.auth2.RegistrationUiState;
import app.auth2.RegistrationViewModel;
import compat.SocketPolicy;
import app.cache.AppSettings;
import app.cache.AwgSettings;
import app.cache.TokenStore;
import app.auth.VpnServiceCoroutine;

import java.io.File;
import java.io.FileDescriptor;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bound function reference; {@link #resumeLabel} selects which member of the receiver is invoked.
 */
public final class XrayVpnContinuation extends z7.h_2 implements y7.c_2 {
    /**
     * Fixed for the life of the instance; labels 0 to 28 each have their own case, and every other
     * value falls to the default case, which treats the argument as a continuation for
     * TokenStore.clearToken.
     */
    public final int resumeLabel;

    /**
     * All arguments except resumeLabel go unchanged to the superclass constructor; the receiver
     * stored there is read back in j as the object each case casts and calls into.
     */
    public XrayVpnContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int variant, int resumeLabel) {
        // The superclass must be initialised first, since j later reads the receiver through the
        // inherited field.
        super(arity, receiver, owner, name, signature, flags, variant);
        this.resumeLabel = resumeLabel;
    }

    @Override
    public final Object j(Object argument) {
        try {
            // Captured once so the continuation cases can tell a suspension marker apart from a
            // finished result.
            Object suspended = p7.a_2.COROUTINE_SUSPENDED;
            Object unit = j7.m_2.a;
            // Cast per case; for labels that never touch it the receiver is simply unused.
            Object receiver = e;
            switch (resumeLabel) {
                case 0: {
                    File directory = (File) argument;
                    // Opening the directory read-only yields a descriptor that fsync accepts;
                    // syncing it flushes the directory entry itself, so a file just renamed or
                    // created inside it survives a crash.
                    FileDescriptor descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
                    try {
                        // The finally block closes the descriptor even when fsync throws, so a
                        // failing sync never leaks it; the ErrnoException still propagates through
                        // sneakyThrow.
                        Os.fsync(descriptor);
                    } finally {
                        Os.close(descriptor);
                    }
                    return unit;
                }
                case 1: {
                    Intent intent = (Intent) argument;
                    AwgEngineController controller = (AwgEngineController) receiver;
                    AtomicReference pendingStop = controller.pendingStop;
                    AtomicReference pendingStart = controller.pendingStart;
                    RuntimeCommandLedger ledger = controller.commandLedger;
                    // The action string picks one of four branches; an intent with any other
                    // action falls through and still returns unit.
                    if (z7.j_2.a(intent.getAction(),
                            "com.example.commercial_vpn.awg.ACTION_ENGINE_CONFIRMED_ABSENT")) {
                        // A missing sequence extra reads as -1, which routes the intent to the
                        // unanchored branch below.
                        long sequence = intent.getLongExtra("extra_awg_command_sequence", -1L);
                        String anchorRequestId = intent.getStringExtra("extra_awg_absence_anchor_request_id");
                        String runtimeTicket = intent.getStringExtra("extra_awg_runtime_ticket");
                        String expectedTicket = intent.getStringExtra("extra_awg_absence_expected_runtime_ticket");
                        boolean wildcard = intent.getBooleanExtra("extra_awg_absence_wildcard", false);
                        if (sequence < 0L) {
                            // Without a sequence there is no command to anchor to, so absence is
                            // accepted only for a named, non-wildcard ticket; a wildcard or a null
                            // expected ticket is logged and ignored, since it could clear state
                            // that belongs to a newer command.
                            if (!wildcard && expectedTicket != null) {
                                controller.confirmAbsence(expectedTicket, wildcard);
                                controller.logEvent("AWG_ENGINE_CONFIRMED_ABSENT reason=peer_controller_unanchored");
                            } else {
                                controller.logEvent("AWG_ENGINE_UNANCHORED_WILDCARD_IGNORED reason=peer_controller");
                            }
                        } else {
                            Object current;
                            try {
                                // A failure from the ledger is caught and wrapped rather than
                                // thrown, so a broken ledger lookup makes this broadcast a no-op
                                // instead of failing the receiver.
                                current = ledger.currentAcceptedCommand();
                            } catch (Throwable error) {
                                current = new j7.h_2(error);
                            }
                            // The anchored path continues only when j7.i_2.a returns null for the
                            // looked-up value; otherwise the broadcast is dropped without logging.
                            if (j7.i_2.a(current) == null) {
                                RuntimeCommand command = (RuntimeCommand) current;
                                // Absence is confirmed only when sequence, request id and runtime
                                // ticket all match the ledger's current command; for example a
                                // broadcast with sequence 7 while the ledger holds sequence 8 is
                                // ignored as stale.
                                if (sequence < 0L ? command == null
                                        : command != null && command.sequence == sequence
                                        && z7.j_2.a(command.requestId, anchorRequestId)
                                        && z7.j_2.a(command.runtimeTicket, runtimeTicket)) {
                                    controller.confirmAbsenceForCommand(command, "peer_controller", expectedTicket,
                                            wildcard);
                                }
                            }
                        }
                    } else if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.awg.ACTION_START_RESULT")) {
                        String requestId = intent.getStringExtra("extra_awg_start_request_id");
                        // Results without a request id cannot be matched to a waiter and are
                        // dropped.
                        if (requestId != null) {
                            // Only the waiter currently held in pendingStart can receive this
                            // result; if none is waiting the broadcast is ignored.
                            PendingCommand pending = (PendingCommand) pendingStart.get();
                            if (pending != null) {
                                RuntimeCommand command = pending.command;
                                // The match is delegated to AwgEngineController.matchesRequest
                                // with the intent, the waiter's command and the request id, so a
                                // result for an older request leaves a newer waiter untouched.
                                if (AwgEngineController.matchesRequest(intent, command, requestId)) {
                                    Object result;
                                    // A missing success flag counts as failure, and a missing
                                    // error text falls back to a fixed message so the waiter
                                    // always gets a non-null cause.
                                    if (intent.getBooleanExtra("extra_awg_start_success", false)) {
                                        result = unit;
                                    } else {
                                        String error = intent.getStringExtra("extra_awg_start_error");
                                        IllegalStateException failure = new IllegalStateException(
                                                error == null ? "AWG engine rejected start" : error);
                                        result = new j7.h_2(failure);
                                    }
                                    // runIfCurrent hands the result to the waiter through a
                                    // VpnTaskRunner built with label 3; when it returns false the
                                    // loop below completes the waiter itself.
                                    if (!ledger.runIfCurrent(command, new VpnTaskRunner(controller, pending, result, 3))) {
                                        // The command is no longer current: fail the waiter unless someone else took it.
                                        do {
                                            // compareAndSet removes the waiter only if it is still
                                            // the same object, so two result paths never both
                                            // complete one waiter.
                                            if (pendingStart.compareAndSet(pending, null)) {
                                                j8.e1_2 deferred = pending.deferred;
                                                IllegalStateException failure = new IllegalStateException(
                                                        "AWG start result was superseded");
                                                j7.h_2 wrapped = new j7.h_2(failure);
                                                // The deferred is completed with a failure rather
                                                // than left hanging, so the coroutine awaiting the
                                                // start resumes with an error instead of waiting
                                                // forever.
                                                deferred.X(new j7.i_2(wrapped));
                                                return unit;
                                            }
                                        } while (pendingStart.get() == pending);
                                    }
                                }
                            }
                        }
                    } else if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.awg.ACTION_STOP_RESULT")) {
                        String requestId = intent.getStringExtra("extra_awg_stop_request_id");
                        // Mirrors the start branch above, but uses pendingStop and its own extras,
                        // and passes the plain success flag on to the task alongside the result.
                        if (requestId != null) {
                            PendingCommand pending = (PendingCommand) pendingStop.get();
                            if (pending != null) {
                                RuntimeCommand command = pending.command;
                                if (AwgEngineController.matchesRequest(intent, command, requestId)) {
                                    // As with start, a missing flag means failure and a missing
                                    // error text gets a fixed message.
                                    boolean success = intent.getBooleanExtra("extra_awg_stop_success", false);
                                    Object result;
                                    if (success) {
                                        result = unit;
                                    } else {
                                        String error = intent.getStringExtra("extra_awg_stop_error");
                                        IllegalStateException failure = new IllegalStateException(
                                                error == null ? "AWG engine rejected stop" : error);
                                        result = new j7.h_2(failure);
                                    }
                                    // A StopAndEventTask receives both the success flag and the
                                    // result, so on success it can do more than complete the
                                    // waiter; when runIfCurrent returns false the waiter is failed
                                    // below.
                                    if (!ledger.runIfCurrent(command,
                                            new StopAndEventTask(controller, pending, success, result))) {
                                        // The command is no longer current: fail the waiter unless someone else took it.
                                        do {
                                            // Same compare-and-set rule as the start branch: only
                                            // the path that removes the waiter completes it.
                                            if (pendingStop.compareAndSet(pending, null)) {
                                                j8.e1_2 deferred = pending.deferred;
                                                IllegalStateException failure = new IllegalStateException(
                                                        "AWG stop result was superseded");
                                                j7.h_2 wrapped = new j7.h_2(failure);
                                                deferred.X(new j7.i_2(wrapped));
                                                return unit;
                                            }
                                        } while (pendingStop.get() == pending);
                                    }
                                }
                            }
                        }
                    } else if (z7.j_2.a(intent.getAction(), "com.example.commercial_vpn.awg.ACTION_STATUS")) {
                        String runtimeTicket = intent.getStringExtra("extra_awg_runtime_ticket");
                        // Status broadcasts without a runtime ticket cannot be checked against the
                        // ledger and are dropped.
                        if (runtimeTicket != null) {
                            long sequence = intent.getLongExtra("extra_awg_command_sequence", -1L);
                            boolean connected = intent.getBooleanExtra("extra_awg_connected", false);
                            // runIfTicketCurrent receives the sequence, which defaults to -1 when
                            // absent, together with the ticket, and is given a StopAndEventTask
                            // built from the connected flag, the ticket and the intent.
                            ledger.runIfTicketCurrent(sequence, runtimeTicket,
                                    new StopAndEventTask(controller, connected, runtimeTicket, intent));
                        }
                    }
                    return unit;
                }
                case 2: {
                    File directory = (File) argument;
                    // Same directory fsync as label 0: the descriptor is opened read-only, synced,
                    // and closed in finally even on error.
                    FileDescriptor descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
                    try {
                        Os.fsync(descriptor);
                    } finally {
                        Os.close(descriptor);
                    }
                    return unit;
                }
                case 3: {
                    String message = (String) argument;
                    // Forwards the message string to the diagnostic channel and returns unit.
                    XrayRuntimeController.emitDiagnostic2(message);
                    return unit;
                }
                case 4: {
                    XrayRuntimeConfig config = (XrayRuntimeConfig) argument;
                    XrayVpnService service = (XrayVpnService) receiver;
                    k7.r_2 excludedRoutes = XrayVpnService.excludedRoutes;
                    Object result;
                    // Every failure in tunnel setup, including the permission check and a null
                    // establish, is caught at the end and returned wrapped in j7.i_2 instead of
                    // thrown.
                    try {
                        // VpnService.prepare returns an Intent when user consent is still
                        // required; a non-null value here means consent was never given, so
                        // building is pointless.
                        if (VpnService.prepare(service) != null) {
                            throw new IllegalStateException("VpnService permission is not granted");
                        }
                        XrayRuntimeController.emitDiagnostic2("XRAY_VPN_PREPARE_OK");
                        List dnsServers = config.dns;
                        // A config without DNS servers falls back to k7.p_2.d, so the iteration
                        // below and the later size call never see null.
                        if (dnsServers == null) {
                            dnsServers = k7.p_2.d;
                        }
                        VpnServiceCoroutine loadSettings = new VpnServiceCoroutine(service, null, 5);
                        // The app settings are obtained by passing a VpnServiceCoroutine built
                        // with label 5 to j8.w_2.B, and only then is the builder configured,
                        // because the split-tunnel mode and app set come from them.
                        AppSettings settings = (AppSettings) j8.w_2.B(o7.h_2.d, loadSettings);
                        VpnService.Builder builder = service.new Builder();
                        builder.setSession("AmneziaVPN");
                        builder.addAddress("10.0.42.2", 30);
                        // A zero-length prefix sends all IPv4 traffic into the tunnel; 2000::/3
                        // covers the global unicast IPv6 range.
                        builder.addRoute("0.0.0.0", 0);
                        builder.addRoute("2000::", 3);
                        // Keeps routes to the remote server outside the tunnel, so the proxy's own
                        // connection does not loop back through the interface it feeds.
                        XrayVpnService.excludeRemoteHostRoutes(builder, config.server);
                        XrayRuntimeController.emitDiagnostic2("XRAY_CONTROL_PLANE_BYPASS disabled");
                        Iterator iterator = dnsServers.iterator();
                        while (iterator.hasNext()) {
                            builder.addDnsServer((String) iterator.next());
                        }
                        AwgSettings alreTiaMode = settings.alreTiaMode;
                        Set alreTiaApps = settings.alreTiaApps;
                        // Split tunnelling is applied from the loaded settings; applyAlreTia
                        // receives the builder together with the mode and the app set.
                        service.applyAlreTia(builder, alreTiaMode, alreTiaApps);
                        builder.setMtu(1500);
                        // Non-blocking mode makes reads on the tunnel descriptor return at once
                        // when no packet is waiting.
                        builder.setBlocking(false);
                        if (Build.VERSION.SDK_INT >= 29) {
                            // SocketPolicy.applyBypass is called only on API level 29 and above.
                            SocketPolicy.applyBypass(builder);
                        }
                        // Passing null tells the system to use its default network as the tunnel's
                        // underlying network.
                        service.setUnderlyingNetworks(null);
                        XrayRuntimeController.emitDiagnostic2("XRAY_VPN_BUILDER_CONFIG session=AmneziaVPN mtu=1500 addresses=[10.0.42.2/30] routes=[0.0.0.0/0,2000::/3] excluded="
                                + k7.k.p0(excludedRoutes, null, "[", "]", null, 57) + " dns="
                                + k7.k.p0(dnsServers, null, "[", "]", null, 57));
                        // These counts feed only the diagnostic line that follows; they do not
                        // change the builder.
                        int dnsCount = dnsServers.size();
                        AwgSettings currentMode = settings.alreTiaMode;
                        int splitAppCount = alreTiaApps.size();
                        XrayRuntimeController.emitDiagnostic2("XRAY_VPN_BUILDER_FLAGS allowFamily=implicit addRoute=[0.0.0.0/0,2000::/3] excludeRouteCount=0 remoteEndpointExclusion=true dnsCount="
                                + dnsCount + " alreTia=" + currentMode + " splitApps=" + splitAppCount
                                + " underlyingNetworks=null socketProtection=VpnService.protect+Network.bindSocket(best_effort,fallback=protect_only)");
                        // establish returns null when the app is no longer prepared or the VPN was
                        // revoked; that case is logged and turned into an exception below.
                        ParcelFileDescriptor descriptor = builder.establish();
                        if (descriptor == null) {
                            XrayRuntimeController.emitDiagnostic2("XRAY_VPN_ESTABLISH_FAILED reason=builder.establish returned null");
                            throw new IllegalStateException("XRay VPN tunnel establish returned null");
                        }
                        int fd = descriptor.getFd();
                        XrayRuntimeController.emitDiagnostic2("XRAY_VPN_ESTABLISH_OK fd=" + fd);
                        // The raw descriptor number is published under two variable names with
                        // overwrite on; a value left over from an earlier tunnel is replaced, and
                        // label 5 removes both on teardown.
                        Os.setenv("xray.tun.fd", String.valueOf(fd), true);
                        Os.setenv("XRAY_TUN_FD", String.valueOf(fd), true);
                        XrayRuntimeController.emitDiagnostic2("XRAY_TUN_FD_ATTACHED fd=" + fd);
                        // The ParcelFileDescriptor is kept together with its number so teardown
                        // can close the same descriptor later.
                        result = new EstablishedTunnel(descriptor, fd);
                    } catch (Throwable error) {
                        result = new j7.h_2(error);
                    }
                    // Success and caught failure both leave through j7.i_2, so the caller always
                    // receives a wrapped value rather than an exception from this label.
                    return new j7.i_2(result);
                }
                case 5: {
                    EstablishedTunnel tunnel = (EstablishedTunnel) argument;
                    // Starts as unit; only a failure to close the descriptor changes what is
                    // returned.
                    Object result = unit;
                    // Clearing the environment is best effort.
                    try {
                        Os.unsetenv("xray.tun.fd");
                    } catch (Throwable ignored) {}
                    try {
                        Os.unsetenv("XRAY_TUN_FD");
                    } catch (Throwable ignored) {}
                    // A null tunnel or a tunnel without a descriptor is accepted; only the
                    // environment is cleared then.
                    if (tunnel != null) {
                        try {
                            ParcelFileDescriptor descriptor = tunnel.descriptor;
                            if (descriptor != null) {
                                descriptor.close();
                            }
                        } catch (Throwable error) {
                            // A close failure is returned wrapped, not thrown, so teardown of the
                            // rest of the runtime can go on.
                            result = new j7.h_2(error);
                        }
                    }
                    return new j7.i_2(result);
                }
                case 6: {
                    y7.a_2 callback = (y7.a_2) argument;
                    t0.d_2 callbacks = ((d2.t_2) receiver).s0;
                    // The callback is added through b only when i returns false for it, so
                    // repeated calls with the same callback do not register it twice.
                    if (!callbacks.i(callback)) {
                        callbacks.b(callback);
                    }
                    return unit;
                }
                case 7: {
                    int direction = ((i1.b_2) argument).a;
                    d2.t_2 view = (d2.t_2) receiver;
                    boolean moved = false;
                    // Directions 7 and 8 (enter/exit) are not handled here.
                    if (direction != 7 && direction != 8) {
                        // The direction is mapped to a platform focus constant by i1.d_2.I; a null
                        // mapping is reported through androidx.lifecycle.h0_2.t and the label
                        // returns null.
                        Number androidDirection = i1.d_2.I(direction);
                        if (androidDirection == null) {
                            androidx.lifecycle.h0_2.t("Invalid focus direction");
                            return null;
                        }
                        int androidDirectionValue = androidDirection.intValue();
                        Rect rect = null;
                        // When view.w gives bounds for the focused element, the search starts from
                        // that rectangle; otherwise it starts from the view's own focused child.
                        j1.d_2 focusedBounds = view.w();
                        if (focusedBounds != null) {
                            rect = k1.n0_2.v(focusedBounds);
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View next;
                        if (rect == null) {
                            next = finder.findNextFocus(view, view.findFocus(), androidDirectionValue);
                        } else {
                            next = finder.findNextFocusFromRect(view, rect, androidDirectionValue);
                        }
                        // moved stays false when FocusFinder finds no candidate in that direction,
                        // and also for directions 7 and 8.
                        if (next != null) {
                            moved = i1.d_2.D(next, androidDirectionValue, rect);
                        }
                    }
                    return moved;
                }
                case 8: {
                    KeyEvent event = ((u1.b_2) argument).a;
                    e0.l1_2 keyInput = (e0.l1_2) receiver;
                    i0.n0_2 selectionState = keyInput.f;
                    boolean editable = keyInput.d;
                    boolean handled = true;
                    r2.a_2 commitCommand;
                    // Action 0 is a key-down; getUnicodeChar returns 0 for keys that produce no
                    // character, and 0 counts as an ISO control, so such keys skip the text path
                    // and go on to the command mapping below.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        e0.l0 deadKeyCombiner = keyInput.i;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // The top bit is the platform's combining-accent flag; masking it off
                        // leaves the accent code point, which is stored and nothing is committed
                        // for this key.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // Dead key: remember it and combine with the next character.
                            deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer deadKey = deadKeyCombiner.a;
                            if (deadKey != null) {
                                deadKeyCombiner.a = null;
                                // getDeadChar returns 0 when the accent and character have no
                                // combined form; in that case the plain character is committed and
                                // the pending accent is dropped, since it was already cleared
                                // above.
                                int combined = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                                codePoint = combined;
                                if (combined == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int codePointValue = codePoint;
                            // appendCodePoint writes two UTF-16 units for characters above the
                            // Basic Multilingual Plane, so the committed text can be longer than
                            // one char.
                            String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                            commitCommand = new r2.a_2(text, 1);
                        } else {
                            commitCommand = null;
                        }
                    } else {
                        commitCommand = null;
                    }
                    if (commitCommand != null) {
                        // A printable key on a read-only field is left unhandled so the event can
                        // propagate elsewhere.
                        if (editable) {
                            keyInput.a(y5.i1_2.D(commitCommand));
                            selectionState.a = null;
                        } else {
                            handled = false;
                        }
                    } else if (u1.c_2.N(event) == 2) {
                        int command = keyInput.j.a(event);
                        // A command of 0 from keyInput.j means the key maps to nothing and the
                        // event is not consumed.
                        if (command != 0) {
                            int modifiesText;
                            // Commands 18 to 25 and 44 to 48 are flagged as changing the text, so
                            // a read-only field refuses them; all other known commands run in any
                            // field, and an unknown number ends in throw null.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    modifiesText = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    modifiesText = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            if (modifiesText == 0 || editable) {
                                z7.q_2 consumed = new z7.q_2();
                                // consumed starts true; the action may clear it during j, and its
                                // final value becomes the handled result.
                                consumed.d = true;
                                e0.k1_2 action = new e0.k1_2(command, keyInput, consumed);
                                r2.b0_2 value = keyInput.c;
                                // The selection object is built from the current value, so the
                                // command works on a snapshot and its outcome is compared against
                                // that snapshot afterwards.
                                i0.e0_2 selection = new i0.e0_2(value, keyInput.g, keyInput.a.d(), selectionState);
                                action.j(selection);
                                boolean sameRange = l2.h0_2.a(selection.f, value.b);
                                l2.f_2 text = selection.g;
                                // A new value is pushed through keyInput.k only when the selection
                                // range or the text actually changed, so pure no-op commands emit
                                // nothing.
                                if (!sameRange || !z7.j_2.a(text, value.a)) {
                                    keyInput.k.j(r2.b0_2.a(value, text, selection.f, 4));
                                }
                                e0.a2_2 undoState = keyInput.h;
                                // When undo state exists its e flag is set after every command
                                // that ran, whether or not the value changed.
                                if (undoState != null) {
                                    undoState.e = true;
                                }
                                handled = consumed.d;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                case 9: {
                    String email = (String) argument;
                    PasswordLoginViewModel viewModel = (PasswordLoginViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Only the email changes; the remaining arguments and the trailing number are
                    // passed as shown to LoginUiState.copy.
                    uiState.setValue(LoginUiState.copy((LoginUiState) uiState.getValue(), email, null, false, null,
                            null, null, false, null, 494));
                    return unit;
                }
                case 10: {
                    String password = (String) argument;
                    PasswordLoginViewModel viewModel = (PasswordLoginViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Same pattern as label 9, but the password is the field that changes.
                    uiState.setValue(LoginUiState.copy((LoginUiState) uiState.getValue(), null, password, false,
                            null, null, null, false, null, 493));
                    return unit;
                }
                case 11: {
                    String email = (String) argument;
                    PasswordRecoveryViewModel viewModel = (PasswordRecoveryViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Replaces the email in the recovery state through
                    // PasswordRecoveryUiState.copy and writes the copy back to uiState.
                    uiState.setValue(PasswordRecoveryUiState.copy((PasswordRecoveryUiState) uiState.getValue(),
                            email, false, null, 22));
                    return unit;
                }
                case 12: {
                    String email = (String) argument;
                    LoginViewModel viewModel = (LoginViewModel) receiver;
                    // Input arriving while a request is in progress is dropped, so the field
                    // cannot change under a running call.
                    if (!viewModel.getState().busy) {
                        viewModel.setState(EmailAuthUiState.copy(viewModel.getState(), null, email, null, false,
                                false, 0, 0, null, false, false, null, 1917));
                    }
                    return unit;
                }
                case 13: {
                    boolean checked = (Boolean) argument;
                    LoginViewModel viewModel = (LoginViewModel) receiver;
                    // Unlike labels 12 and 14, this toggle is applied even while the state is
                    // busy.
                    viewModel.setState(EmailAuthUiState.copy(viewModel.getState(), null, null, null, checked,
                            false, 0, 0, null, false, false, null, 2039));
                    return unit;
                }
                case 14: {
                    String input = (String) argument;
                    LoginViewModel viewModel = (LoginViewModel) receiver;
                    if (!viewModel.getState().busy) {
                        EmailAuthUiState state = viewModel.getState();
                        // Keep only digits, at most six of them.
                        StringBuilder digits = new StringBuilder();
                        int length = input.length();
                        for (int index = 0; index < length; index++) {
                            char charAt = input.charAt(index);
                            // The range check uses the character after '9', so only ASCII 0 to 9
                            // pass; for example "12-34 5" becomes "12345".
                            if ('0' <= charAt && charAt < ':') {
                                digits.append(charAt);
                            }
                        }
                        viewModel.setState(EmailAuthUiState.copy(state, null, null,
                                h8.j_2.N0(digits.toString(), 6), false, false, 0, 0, null, false, false, null, 1915));
                    }
                    return unit;
                }
                case 15: {
                    String value = (String) argument;
                    RegistrationViewModel viewModel = (RegistrationViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Replaces one registration field and writes the copy back; labels 16 and 17
                    // do the same for the next two string arguments of RegistrationUiState.copy.
                    uiState.setValue(RegistrationUiState.copy((RegistrationUiState) uiState.getValue(), value,
                            null, null, false, null, null, 30));
                    return unit;
                }
                case 16: {
                    String value = (String) argument;
                    RegistrationViewModel viewModel = (RegistrationViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Same as label 15, with the string passed as the second field instead of the
                    // first.
                    uiState.setValue(RegistrationUiState.copy((RegistrationUiState) uiState.getValue(), null,
                            value, null, false, null, null, 29));
                    return unit;
                }
                case 17: {
                    String value = (String) argument;
                    RegistrationViewModel viewModel = (RegistrationViewModel) receiver;
                    r0.a1_2 uiState = viewModel.uiState;
                    // Same as label 15, with the string passed as the third field.
                    uiState.setValue(RegistrationUiState.copy((RegistrationUiState) uiState.getValue(), null,
                            null, value, false, null, null, 27));
                    return unit;
                }
                case 18: {
                    Throwable cause = (Throwable) argument;
                    ((j8.a1_2) receiver).l(cause);
                    return unit;
                }
                case 19: {
                    p4.f_2 tracker = (p4.f_2) receiver;
                    ReentrantLock lock = tracker.d;
                    // The observer values are copied into a new collection while the lock is held,
                    // so the iteration below runs without the lock and is not affected by
                    // concurrent changes to the map.
                    lock.lock();
                    Iterable observers;
                    try {
                        observers = k7.k.H0((Iterable) tracker.c.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = observers.iterator();
                    if (iterator.hasNext()) {
                        ((p4.m_2) iterator.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
                case 20: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    // The result of initialize is returned unchanged, including a suspension
                    // marker, so the caller can tell suspension from completion.
                    return AuthRepository.initialize((AuthRepository) receiver, continuation);
                }
                case 21: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    Object result = ((SessionStore) receiver).clearAll(
                            continuation);
                    // A suspension marker is passed through; any finished result is replaced by
                    // unit, so callers of this label always see either the marker or unit.
                    return result == suspended ? result : unit;
                }
                case 22: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    // Returns whatever clearToken returns, including a suspension marker.
                    return ((TokenStore) receiver).clearToken(continuation);
                }
                case 23: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    // Returns whatever clearAuthSession returns, including a suspension marker.
                    return ((TokenStore) receiver).clearAuthSession(continuation);
                }
                case 24: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    // Labels 24 to 27 make the same call as label 20 with a different label
                    // number.
                    return AuthRepository.initialize((AuthRepository) receiver, continuation);
                }
                case 25: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    return AuthRepository.initialize((AuthRepository) receiver, continuation);
                }
                case 26: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    return AuthRepository.initialize((AuthRepository) receiver, continuation);
                }
                case 27: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    return AuthRepository.initialize((AuthRepository) receiver, continuation);
                }
                case 28: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    Object result = ((SessionStore) receiver).clearAll(
                            continuation);
                    // Same as label 21: a suspension marker passes through, a finished result
                    // becomes unit.
                    return result == suspended ? result : unit;
                }
                default: {
                    o7.c_2 continuation = (o7.c_2) argument;
                    // Also reached by any resumeLabel outside 0 to 28, which then calls clearToken
                    // as well.
                    return ((TokenStore) receiver).clearToken(continuation);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the compiler see that the catch block ends abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ErrnoException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown unchanged, with its type and stack trace kept.
        throw (T) thrown;
    }
}

/*
 * Bundles several small callbacks that share three Object slots, each read with the types its
 * method expects. a() branches on kind to either launch a block in a context or run it on an
 * executor, and in both cases links cancellation through the scope's registry. invoke and onReady
 * run work only through RuntimeCommandLedger.runIfCurrent, so nothing runs for a superseded
 * command. protectSocket counts each call by label before protecting the socket. A slot holding
 * the wrong type for the method called fails with ClassCastException.
 */
package com.example.commercial_vpn.vpn;

import app.vpn.tunnel.ActivationCallback;
import app.vpn.tunnel.TunnelActivator;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import provisioning.ProvisioningFiles;

/**
 * Several callbacks in one class: kind 2 serves protectSocket, 4 and 5 serve a(), and onReady
 * expects an AwgEngineService, LedgerEntry and String.
 * Kind 3 is XrayVpnService's owner sync (a RuntimeCommandLedger, RuntimeCommand and XrayVpnService).
 */
public final class ServiceTask implements ActivationCallback, b3.j_2, Function1 {
    /**
     * Only a() reads this; protectSocket, invoke and onReady cast the slots without checking it.
     */
    public final int kind;

    public final Object target;
    public final Object arg2;
    public final Object arg;

    /**
     * A general constructor for kinds without a typed constructor. The caller must place in
     * target, arg2 and arg the types the chosen method casts them to.
     */
    public ServiceTask(Object o, Object o2, Object o3, int n) {
        this.kind = n;
        this.target = o;
        this.arg2 = o2;
        this.arg = o3;
    }

    public ServiceTask(String callbackKind, XrayRuntimeAdapter xrayRuntimeAdapter, XrayRemoteDialer xrayRemoteDialer) {
        this.kind = 2;
        this.arg = callbackKind;
        this.target = xrayRuntimeAdapter;
        this.arg2 = xrayRemoteDialer;
    }

    public ServiceTask(o7.g value, j8.u_2 value2, y7.e_2 value3) {
        this.kind = 4;
        this.target = value;
        this.arg2 = value2;
        // The block is stored cast to q7.i_2, and a() casts it back to y7.e_2.
        this.arg = (q7.i_2) value3;
    }

    public ServiceTask(Executor value, String value2, y7.a_2 value3) {
        this.kind = 5;
        this.target = value;
        this.arg = value2;
        this.arg2 = value3;
    }

    @Override
    public final Object a(b3.i_2 cancellableScope) {
        // Kind 4 takes the launch branch; every other kind, including 5, takes the executor
        // branch.
        switch (this.kind) {
            case 4: {
                o7.g context = (o7.g) this.target;
                j8.u_2 start = (j8.u_2) this.arg2;
                q7.i_2 block = (q7.i_2) this.arg;
                // The job read from the context under key j8.q_2.e is wrapped in
                // androidx.lifecycle.a0_2 kind 7 and registered on the scope's registry. With no
                // registry, nothing is registered.
                j8.x0_2 job = (j8.x0_2) context.y(j8.q_2.e);
                androidx.lifecycle.a0_2 jobCanceller = new androidx.lifecycle.a0_2(7, job);
                b3.h_2 registry = cancellableScope.c;
                if (registry != null) {
                    registry.a(jobCanceller, e5.l_2.INSTANCE);
                }
                return j8.w_2.x(j8.w_2.b(context), null, start, new a6.q1_2((y7.e_2) block, cancellableScope, null), 1);
            }
            default: {
                Executor executor = (Executor) this.target;
                String string = (String) this.arg;
                y7.a_2 block = (y7.a_2) this.arg2;
                // The same flag is given to the handler registered on the scope and to the task
                // given to the executor.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                e5.p_2 cancelFlagHandler = new e5.p_2(cancelled, 0);
                b3.h_2 registry = cancellableScope.c;
                if (registry != null) {
                    registry.a(cancelFlagHandler, e5.l_2.INSTANCE);
                }
                // The block runs on the executor; a() returns the label string at once, without
                // waiting for it.
                executor.execute(new e5.q_2(cancelled, cancellableScope, block, 0));
                return string;
            }
        }
    }

    /**
     * Kind 3: runs the block only while the start is owned and answers whether it ran. Owned means
     * what VpnTaskRunner kind 6 checks: the command is the ledger's current one, its request id is
     * still the service's start request, the account is provisioned and no task-removal stop flag
     * is set. The checks and the block run under the ledger's lock, so the command cannot be
     * superseded while the block runs.
     */
    @Override
    public final Object invoke(Object block) {
        // The result is true only when the ledger accepted the command and the action actually
        // ran; a current command that fails an ownership check still gives false.
        RuntimeCommandLedger ledger = (RuntimeCommandLedger) this.target;
        RuntimeCommand command = (RuntimeCommand) this.arg2;
        XrayVpnService service = (XrayVpnService) this.arg;
        Function0 action = (Function0) block;
        Ref.BooleanRef ran = new Ref.BooleanRef();
        boolean current = ledger.runIfCurrent(command, () -> {
            // The checks run in order and stop at the first failure: request id match, then
            // provisioning, then the stop flag read from the no-backup directory.
            if (Intrinsics.areEqual(XrayVpnService.startRequestId.get(), command.requestId)) {
                Context appContext = service.getApplicationContext();
                if (!ProvisioningFiles.isNotProvisioned(appContext)) {
                    File noBackupDir = service.getApplicationContext().getNoBackupFilesDir();
                    if (!new TaskRemovalMarker(noBackupDir).readStopFlag()) {
                        action.invoke();
                        ran.element = true;
                    }
                }
            }
            return Unit.INSTANCE;
        });
        return current && ran.element;
    }

    /**
     * Picks the counter by label. "dialer" and "listener" each have their own, and any other label
     * counts toward dnsCallCount. The count logged is that counter's value after the increment.
     */
    public final boolean protectSocket(long l) {
        AtomicInteger counter;
        String string = (String)this.arg;
        XrayRuntimeAdapter xrayRuntimeAdapter = (XrayRuntimeAdapter)this.target;
        XrayRemoteDialer xrayRemoteDialer = (XrayRemoteDialer)this.arg2;
        if (string.equals("dialer")) {
            counter = xrayRuntimeAdapter.dialerCallCount;
        } else if (string.equals("listener")) {
            counter = xrayRuntimeAdapter.listenerCallCount;
        } else {
            counter = xrayRuntimeAdapter.dnsCallCount;
        }
        int n = counter.incrementAndGet();
        // The int cast keeps only the low 32 bits of the long descriptor.
        boolean bl = xrayRemoteDialer.protectSocketForXrayRemoteDial((int)l);
        xrayRuntimeAdapter.logEvent("XRAY_CALLBACK kind=" + string + " count=" + n + " protectResult=" + bl);
        return bl;
    }

    @Override
    public final void onReady(TunnelActivator tunnelActivator) {
        AwgEngineService awgEngineService = (AwgEngineService)this.target;
        RuntimeCommand ledgerEntry = (RuntimeCommand)this.arg2;
        String string = (String)this.arg;
        if (awgEngineService.commandLedger.runIfCurrent(ledgerEntry, new VpnTaskRunner(awgEngineService, string, tunnelActivator, 1))) {
            return;
        }
        androidx.lifecycle.h0_2.t("AWG start superseded before TUN/native activation");
    }
}

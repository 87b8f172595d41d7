/*
 * Suspend lambda that dispatches a STOP runtime command to the AWG engine and hands back a waiter
 * for its confirmation. It checks that the command is a STOP accepted by the controller's
 * commandGate, claims the controller's shared pendingStop slot with compare-and-set, then sends an
 * intent either by starting the engine service (recover mode) or by a permission-restricted
 * broadcast. A send failure frees the slot and returns a Failure result; success returns a
 * StopConfirmWaiter built from the timeout, the deferred and a dispatch callback. A non-STOP
 * command, a rejected command or an already occupied slot end in Checks.fail.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Checks;

import app.tasks.DispatchTask;
import coroutines.Continuation;
import functions.Function2;
import ipc.ServiceStarter;
import jobs.CoroutineDispatch;
import jobs.CoroutineScope2;
import jobs.Deferred;
import result.Failure;
import result.Result;
import result.Unit;
import app.account.CoroutineUtils;
import suspending.SuspendLambda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class AwgStopCoroutine2 extends SuspendLambda implements Function2 {
    public final boolean recoverMode;
    public final RuntimeCommand request;
    public final long timeoutMillis;
    public final AwgEngineController tunnel;

    public AwgStopCoroutine2(RuntimeCommand request, AwgEngineController tunnel, boolean recoverMode, long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.tunnel = tunnel;
        this.recoverMode = recoverMode;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation first builds a fresh instance through create and runs that copy, so
        // per-run state is never shared between callers.
        return ((AwgStopCoroutine2) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean recover = this.recoverMode;
        long timeout = this.timeoutMillis;
        return new AwgStopCoroutine2(this.request, this.tunnel, recover, timeout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AwgEngineController tunnel = this.tunnel;
        Context context = tunnel.appContext;
        AtomicReference pendingStop = tunnel.pendingStop;
        // If the lambda was resumed with a failure, this rethrows it before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        RuntimeCommand request = this.request;
        if (request.action == TunnelAction.STOP) {
            // A command the gate no longer accepts (for example one superseded by a newer command)
            // is not sent; control falls to the failure below.
            if (tunnel.commandGate.tryAccept(request)) {
                Deferred deferred = CoroutineDispatch.newDeferred();
                PendingCommand pending = new PendingCommand(request, deferred);
                // compareAndSet only succeeds on an empty slot; if it fails but the slot has been
                // cleared again in between, the loop retries, while a slot held by another command
                // ends the loop in the already pending failure.
                do {
                    if (pendingStop.compareAndSet(null, pending)) {
                        StopConfirmWaiter handle;
                        try {
                            tunnel.logEvent("AWG_IPC_STOP target_process=:awg requestIdPresent=true");
                            boolean recover = this.recoverMode;
                            // Recover mode targets the engine service by explicit class name with
                            // the recover action; otherwise an implicit stop action is limited to
                            // this app's package. Both carry the request id, command sequence and
                            // runtime ticket.
                            Intent intent = (recover
                                    ? new Intent()
                                    .setClassName(context.getPackageName(),
                                    "com.example.commercial_vpn.vpn.AwgEngineService")
                                    .setAction("com.example.commercial_vpn.awg.ACTION_RECOVER_STOP")
                                    : new Intent("com.example.commercial_vpn.awg.ACTION_STOP")
                                    .setPackage(context.getPackageName()))
                                    .putExtra("extra_awg_stop_request_id", request.requestId)
                                    .putExtra("extra_awg_command_sequence", request.sequence)
                                    .putExtra("extra_awg_runtime_ticket", request.runtimeTicket);
                            Object sendResult;
                            try {
                                if (recover) {
                                    ServiceStarter.startService(context, intent);
                                } else {
                                    String packageName = context.getPackageName();
                                    // Only receivers holding the permission named by the package
                                    // name plus ".permission.INTERNAL_VPN_IPC" receive the stop
                                    // broadcast.
                                    context.sendBroadcast(intent, packageName.concat(".permission.INTERNAL_VPN_IPC"));
                                }
                                sendResult = Unit.INSTANCE;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable e) {
                                sendResult = new Failure(e);
                            }
                            // The slot is freed only while it still holds this command; the loop
                            // stops once the clear succeeds or another party has replaced the
                            // value.
                            if (sendResult instanceof Failure) {
                                // Clear the pending slot only while it still holds this command.
                                while (!pendingStop.compareAndSet(pending, null) && pendingStop.get() == pending) {}
                                Throwable error = Result.exceptionOrNull(sendResult);
                                if (error == null) {
                                    // Guards against exceptionOrNull yielding null even though the
                                    // result is a Failure.
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // A send failure is returned as a Failure value instead of being
                                // thrown, so the caller decides how to report it.
                                return new Result(new Failure(error));
                            }
                            // After a successful send the pending slot stays occupied; the waiter
                            // combines the timeout, a DispatchTask over this pending command, the
                            // deferred and a ChainedDispatchStep for this request.
                            long timeout = this.timeoutMillis;
                            ChainedDispatchStep task = new ChainedDispatchStep(tunnel, request, null, 0);
                            DispatchTask callback = new DispatchTask(tunnel, 9, pending);
                            handle = new StopConfirmWaiter(timeout, callback, deferred, task);
                        } catch (Throwable e) {
                            while (!pendingStop.compareAndSet(pending, null) && pendingStop.get() == pending) {}
                            throw e;
                        }
                        return new Result(handle);
                    }
                } while (pendingStop.get() == null);
                Checks.fail("AWG stop confirmation already pending");
                return null;
            }
            Checks.fail("AWG stop cutoff was superseded before dispatch");
            return null;
        }
        Checks.fail("Check failed.");
        return null;
    }
}

/*
 * Stops the AWG engine for one StopBatch, with mode choosing how much to do. In mode 0 the stop
 * goes ahead only while the batch's command is both the service's last sequence and current in
 * commandLedger, and the runtime ticket still fits. The teardown runs as DispatchTask kind 5 under
 * the ledger; after it the connected flag and the matching tickets are cleared and a disconnect
 * status is emitted. Every path through mode 0 marks the batch completed under stateLock. The
 * request ids are answered here on failure or when the stop is superseded; otherwise they go to
 * VpnTaskRunner kind 0. Any other mode only queues DispatchTask kind 6 while the command is
 * current.
 */
package com.example.commercial_vpn.vpn;

import android.util.Log;

import app.tasks.DispatchTask;
import app.vpn.tunnel.BackendHandle;

public final class AwgStopTask implements Runnable {
    /**
     * 0 runs the full stop; any other value only hands the batch to DispatchTask kind 6.
     */
    public final int mode;
    public final AwgEngineService service;
    public final StopBatch request;

    public AwgStopTask(AwgEngineService awgEngineService, StopBatch stopBatch, int n) {
        this.mode = n;
        this.service = awgEngineService;
        this.request = stopBatch;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AwgEngineService awgEngineService = this.service;
                StopBatch stopBatch = this.request;
                h8.i_2 cellularPattern = AwgEngineService.CELLULAR_I1_PATTERN;
                // Shared with DispatchTask kind 5, so that on failure the catch block can read its
                // d field as a BackendHandle and release it.
                z7.u_2 backendRef = new z7.u_2();
                // Starts as true and is cleared only when a later check under stateLock finds the
                // command still latest, current and not older than startSequence.
                boolean superseded = true;
                try {
                    // Both conditions must hold. If either fails, the IllegalStateException below
                    // sends control to the failure path, which still answers every request id.
                    if (awgEngineService.lastCommandSequence == stopBatch.command.sequence && awgEngineService.commandLedger.isCurrentCommand(stopBatch.command)) {
                        // Prefers the running ticket and falls back to the pending one.
                        String ticket = awgEngineService.runtimeTicket;
                        if (ticket == null) {
                            ticket = awgEngineService.pendingTicket;
                        }
                        // Throws only when the command carries a ticket that differs from the
                        // service's. A null command ticket always passes, and with
                        // allowOwnerlessRecovery set, a service with no ticket also passes.
                        // Example: command ticket A, runtime and pending both null, recovery
                        // allowed: (!true || false) is false, so the stop continues.
                        if (!z7.j_2.a(stopBatch.command.ticket, ticket) && stopBatch.command.ticket != null && (!stopBatch.allowOwnerlessRecovery || ticket != null)) {
                            throw new IllegalStateException("AWG stop runtime ticket changed before teardown");
                        }
                        // A false return from runIfCurrent is treated as the command being
                        // superseded, so the state below is left untouched.
                        if (!awgEngineService.commandLedger.runIfCurrent(stopBatch.command, new DispatchTask(backendRef, 5, awgEngineService))) throw new IllegalStateException("AWG stop superseded before teardown lease");
                        // Both pieces of state are cleared before the DISCONNECT_DONE status is
                        // emitted.
                        awgEngineService.pendingCleanup.reset();
                        awgEngineService.connectedFlag.set(false);
                        AwgEngineService.emitStatus(awgEngineService, false, "AWG_RUNTIME_DISCONNECT_DONE", null, 12);
                        // A stop without a ticket clears both tickets and both sequences. A
                        // ticketed stop clears only the slot that holds its own ticket, so a
                        // ticket belonging to a newer start stays in place.
                        if (stopBatch.command.ticket == null) {
                            awgEngineService.setPendingTicket(null);
                            awgEngineService.setRuntimeTicket(null);
                            awgEngineService.pendingSequence = 0L;
                            awgEngineService.runtimeSequence = 0L;
                        } else {
                            if (z7.j_2.a(awgEngineService.pendingTicket, stopBatch.command.ticket)) {
                                awgEngineService.setPendingTicket(null);
                                awgEngineService.pendingSequence = 0L;
                            }
                            if (z7.j_2.a(awgEngineService.runtimeTicket, stopBatch.command.ticket)) {
                                awgEngineService.setRuntimeTicket(null);
                                awgEngineService.runtimeSequence = 0L;
                            }
                        }
                    } else {
                        throw new IllegalStateException("AWG stop superseded before teardown");
                    }
                }
                catch (Throwable throwable) {
                    String errorCode;
                    Throwable cleanupFailure = null;
                    try {
                        // If reporting itself throws, errorCode stays null and the release step
                        // below is skipped.
                        errorCode = VpnLogRedactor.errorCategory(throwable);
                        Log.e("ExampleVpnAwgEngine", "AWG_STOP_FAILED code=".concat(errorCode));
                        AwgEngineService.emitStatus(awgEngineService, false, "AWG_RUNTIME_DISCONNECT_ERROR ".concat(errorCode), stopBatch.command.ticket, 8);
                    } catch (Throwable reportFailure) {
                        cleanupFailure = reportFailure;
                        errorCode = null;
                    }
                    if (cleanupFailure == null) {
                        try {
                            BackendHandle backendHandle = (BackendHandle) backendRef.d;
                            if (backendHandle != null) {
                                BackendHandle.release(backendHandle);
                            }
                        } catch (Throwable releaseFailure) {
                            cleanupFailure = releaseFailure;
                        }
                    }
                    Iterable requestIds;
                    if (cleanupFailure == null) {
                        // Marks the batch done and takes requestIds through k7.k.H0 under
                        // stateLock. The result is then iterated outside the lock, so broadcasts
                        // do not hold stateLock.
                        synchronized (awgEngineService.stateLock) {
                            stopBatch.completed = true;
                            requestIds = k7.k.H0(stopBatch.requestIds);
                            if (awgEngineService.startSequence <= stopBatch.command.sequence && awgEngineService.lastCommandSequence == stopBatch.command.sequence) {
                                awgEngineService.commandLedger.isCurrentCommand(stopBatch.command);
                            }
                            // Clears pendingStart only if it still points at this batch, so a
                            // newer batch placed there is kept.
                            if (awgEngineService.pendingStart == stopBatch) {
                                awgEngineService.pendingStart = null;
                            }
                        }
                        // Each request id receives a failed result that carries errorCode.
                        for (String requestId : (Iterable<String>) requestIds) {
                            awgEngineService.broadcastStopResult(RuntimeCommand.withRequestId(stopBatch.command, requestId), false, errorCode);
                        }
                        return;
                    }
                    synchronized (awgEngineService.stateLock) {
                        stopBatch.completed = true;
                        requestIds = k7.k.H0(stopBatch.requestIds);
                        if (awgEngineService.startSequence <= stopBatch.command.sequence && awgEngineService.lastCommandSequence == stopBatch.command.sequence && awgEngineService.commandLedger.isCurrentCommand(stopBatch.command)) {
                            superseded = false;
                        }
                        if (awgEngineService.pendingStart == stopBatch) {
                            awgEngineService.pendingStart = null;
                        }
                    }
                    // The message is errorCode when reporting worked. Otherwise it is the
                    // superseded text if the command lost currency, else null.
                    String string = null;
                    if (errorCode == null) {
                        if (superseded) {
                            string = "AWG stop superseded by a newer start";
                        }
                    } else {
                        string = errorCode;
                    }
                    for (String requestId : (Iterable<String>) requestIds) {
                        awgEngineService.broadcastStopResult(RuntimeCommand.withRequestId(stopBatch.command, requestId), false, string);
                    }
                    // The cleanup failure leaves run() unchecked, after each request has been
                    // answered.
                    throw sneakyThrow(cleanupFailure);
                }
                // On success, superseded is recomputed under stateLock, because a newer start may
                // have taken over while the teardown ran.
                z7.u_2 requestIdsRef = new z7.u_2();
                String message;
                synchronized (awgEngineService.stateLock) {
                    stopBatch.completed = true;
                    requestIdsRef.d = k7.k.H0(stopBatch.requestIds);
                    if (awgEngineService.startSequence <= stopBatch.command.sequence && awgEngineService.lastCommandSequence == stopBatch.command.sequence && awgEngineService.commandLedger.isCurrentCommand(stopBatch.command)) {
                        superseded = false;
                    }
                    if (awgEngineService.pendingStart == stopBatch) {
                        awgEngineService.pendingStart = null;
                    }
                    message = superseded ? "AWG stop superseded by a newer start" : null;
                }
                // A superseded stop answers each request as failed with the superseded message and
                // never reaches VpnTaskRunner.
                if (superseded) {
                    for (String requestId : (Iterable<String>) requestIdsRef.d) {
                        awgEngineService.broadcastStopResult(RuntimeCommand.withRequestId(stopBatch.command, requestId), false, message);
                    }
                    return;
                }
                // Only the current command may finish the stop; otherwise report it as superseded
                if (awgEngineService.commandLedger.runIfCurrent(stopBatch.command, new VpnTaskRunner(requestIdsRef, awgEngineService, stopBatch, 0))) return;
                // Reached when runIfCurrent returns false, meaning the command lost currency
                // between the stateLock check and this call.
                for (String requestId : (Iterable<String>) requestIdsRef.d) {
                    awgEngineService.broadcastStopResult(RuntimeCommand.withRequestId(stopBatch.command, requestId), false, "AWG stop superseded by a newer start");
                }
                return;
            }
            default: {
                // The return value of runIfCurrent is ignored here, so a superseded command queues
                // nothing and reports nothing.
                AwgEngineService awgEngineService = this.service;
                StopBatch stopBatch = this.request;
                awgEngineService.commandLedger.runIfCurrent(stopBatch.command, new DispatchTask(awgEngineService, 6, stopBatch));
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged. The declared
        // RuntimeException return lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

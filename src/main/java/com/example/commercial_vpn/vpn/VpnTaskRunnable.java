/*
 * Implements one Runnable with two behaviors, chosen by kind, which each constructor fixes. Kind 0
 * runs an ownership check under the destroyGate lock of an AwgEngineService. If the check passes,
 * it stops foreground state and sets listener.d; otherwise it passes a message to h0_2.t. Kind 1
 * runs a ConnectProbe body inside an optional trace section and reports success or the thrown
 * error to both consumer and listener.
 */
package com.example.commercial_vpn.vpn;

import android.os.Trace;
import compat.ForegroundController;
import functions.ConnectProbe;
import futures.ResultCallback;
import internal.BackendRef;
import internal.StateLock;
import worker.FailureResult;
import app.worker.RequestPriority;
import worker.WorkSuccess;
import worker.WorkSuccessHolder;

public final class VpnTaskRunnable implements Runnable {
    /**
     * 0 or 1, set by the constructor used. run casts the Object fields according to it, so the
     * fields only make sense together with kind.
     */
    public final int kind;

    public final Object service;

    public final Object body;

    public final String label;

    public final Object consumer;

    public final Object listener;

    public VpnTaskRunnable(AwgEngineService service, RuntimeCommand body, String label, BackendRef consumer, StateLock listener) {
        this.kind = 0;
        this.service = service;
        this.body = body;
        this.label = label;
        this.consumer = consumer;
        this.listener = listener;
    }

    public VpnTaskRunnable(RequestPriority service, String label, ConnectProbe body, androidx.lifecycle.y_2 consumer, ResultCallback listener) {
        this.kind = 1;
        this.service = service;
        this.label = label;
        this.body = body;
        this.consumer = consumer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AwgEngineService service = (AwgEngineService) this.service;
                RuntimeCommand body = (RuntimeCommand) this.body;
                String label = this.label;
                BackendRef consumer = (BackendRef) this.consumer;
                StateLock listener = (StateLock) this.listener;
                ActionGate gate = service.destroyGate;
                AwgTaskFunction check = new AwgTaskFunction(service, body, label, consumer, 0);
                boolean handedOff;
                // Checking closed and acting while holding gate.lock keeps the decision and the
                // foreground stop together against other code that takes the same lock.
                synchronized (gate.lock) {
                    // The notification is only dropped while this service still owns the runtime.
                    if (!gate.closed && (Boolean) check.invoke()) {
                        handedOff = true;
                        ForegroundController.stopForeground(service, 1);
                        listener.d = true;
                    } else {
                        handedOff = false;
                    }
                }
                // Runs after the lock is released.
                if (!handedOff) {
                    androidx.lifecycle.h0_2.t("AWG notification handoff lost exact runtime ownership");
                }
                return;
            }
            default: {
                String label = this.label;
                ConnectProbe body = (ConnectProbe) this.body;
                androidx.lifecycle.y_2 consumer = (androidx.lifecycle.y_2) this.consumer;
                ResultCallback listener = (ResultCallback) this.listener;
                // Read once, so beginSection and endSection stay paired even if tracing changes
                // while the body runs.
                boolean tracing = RuntimeSupport.isTraceEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(RuntimeSupport.traceLabel(label));
                    }
                    try {
                        body.invoke();
                        WorkSuccess success = WorkSuccessHolder.SUCCESS;
                        consumer.a(success);
                        listener.onResult(success);
                    } catch (Throwable error) {
                        consumer.a(new FailureResult(error));
                        listener.onError(error);
                    }
                } finally {
                    // Runs in finally, so an exception from listener.onError still closes the
                    // trace section.
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
        }
    }
}

/*
 * a() runs a task on an executor and ties it to the completer's cancel signal, while protectFd
 * asks a remote dialer to protect a socket descriptor and logs the result through the donor
 * runtime. Each method casts both fields to its own role's types, so an instance built for one
 * role throws ClassCastException if used in the other.
 */
package com.example.commercial_vpn.vpn;

import app.worker.CancelCallback;
import app.worker.DialRunnable;
import app.worker.NoopAction;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.amnezia.vpn.protocol.xray.libXray.DialerController;

// The two fields hold either an executor and a task (future resolver role)
// or a remote dialer and the donor runtime (socket protection role).
public final class XrayDialerBridge implements DialerController, b3.j_2 {
    public final Object executor;
    public final Object continuation;

    public XrayDialerBridge(Object executor, Object continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override // b3.j_2
    public Object a(b3.i_2 completer) {
        Executor executor = (Executor) this.executor;
        y7.a_2 task = (y7.a_2) this.continuation;
        // The same flag is shared between the cancel callback and the DialRunnable.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelCallback callback = new CancelCallback(atomicBoolean, 1);
        b3.h_2 cancelSignal = completer.c;
        // With no cancel signal on the completer, no callback is registered, and the task still
        // runs.
        if (cancelSignal != null) {
            cancelSignal.a(callback, NoopAction.INSTANCE);
        }
        executor.execute(new DialRunnable(atomicBoolean, completer, task, 1));
        return j7.m_2.a;
    }

    @Override // org.amnezia.vpn.protocol.xray.libXray.DialerController
    public boolean protectFd(long fd) {
        XrayRemoteDialer xrayRemoteDialer = (XrayRemoteDialer) this.executor;
        XrayDonorRuntime xrayDonorRuntime = (XrayDonorRuntime) this.continuation;
        // The narrowing cast keeps only the low 32 bits of fd.
        int socketFd = (int) fd;
        boolean protectResult = xrayRemoteDialer.protectSocketForXrayRemoteDial2(socketFd);
        xrayDonorRuntime.log("XRAY_DONOR_CALLBACK kind=dialer_or_listener protectResult=" + protectResult);
        return protectResult;
    }
}

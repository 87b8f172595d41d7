/*
 * One function object that runs one of five actions in a(), chosen by caseId. Cases 0 to 2 work on
 * an AwgEngineService: case 0 checks that a command is still current and its backend is up, case 1
 * resolves or creates the backend for a ticket and installs a new binding, and case 2 reports
 * first traffic and a heartbeat. Case 3 resets four UI state holders. Any other caseId moves a
 * WorkManager work spec to the foreground. The four untyped slots are filled by constructors and
 * read back by the matching case.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import org.amnezia.awg.GoBackend$VpnService;

public final class AwgTaskFunction implements y7.a_2 {

    /**
     * Each case casts these slots to its own types, so a constructor must put every argument in
     * the slot that its case reads.
     */
    public final Object owner;
    public final Object be;
    public final Object lookup;
    public final Object run;
    /**
     * Chooses the branch in a(): 0 to 3 select the matching cases, and any other value runs the
     * foreground-work branch.
     */
    public final int caseId;

    /**
     * Sets caseId 2 and stores the ticket in run, the backend in lookup and the binding in be,
     * which is where case 2 reads them.
     */
    public AwgTaskFunction(AwgEngineService awgEngineService, String str, m9.f_2 backendHandle, AwgEngineBinding awgEngineBinding) {
        this.caseId = 2;
        this.owner = awgEngineService;
        this.run = str;
        this.lookup = backendHandle;
        this.be = awgEngineBinding;
    }

    @Override
    public final Object a() {
        boolean zIsRunningForRoute;
        switch (this.caseId) {
            case 0:
                AwgEngineService awgEngineService = (AwgEngineService) this.owner;
                RuntimeCommand runtimeCommand = (RuntimeCommand) this.lookup;
                String str = (String) this.run;
                z7.u_2 backendRef = (z7.u_2) this.be;
                // If the service's last command sequence differs from this command's, or z7.j_2.a
                // rejects the service ticket against str, the check answers false at once without
                // touching the backend.
                if (awgEngineService.lastCommandSequence != runtimeCommand.sequence || !z7.j_2.a(awgEngineService.runtimeTicket, str)) {
                    return Boolean.FALSE;
                }
                // This is an identity comparison: vpnOwner must hold the very backend object
                // captured in backendRef.d.
                if (awgEngineService.vpnOwner.getBackend() == backendRef.d) {
                    if (z7.j_2.a(awgEngineService.vpnOwner.getRuntimeTicket(), str)) {
                        // The result is true only when the backend and owner ticket still match,
                        // GoBackend$VpnService.a accepts the backend with the ticket, and
                        // isNotProvisioned reports false for the app context.
                        if (GoBackend$VpnService.a((m9.f_2) backendRef.d, str)) {
                            Context applicationContext = awgEngineService.getApplicationContext();
                            applicationContext.getClass();
                            if (!provisioning.ProvisioningFiles.isNotProvisioned(applicationContext)) {
                                zIsRunningForRoute = true;
                                return Boolean.valueOf(zIsRunningForRoute);
                            }
                        }
                    }
                }
                zIsRunningForRoute = false;
                return Boolean.valueOf(zIsRunningForRoute);
            case 1:
                AwgEngineService awgEngineService2 = (AwgEngineService) this.owner;
                z7.u_2 backendRef2 = (z7.u_2) this.be;
                String str2 = (String) this.run;
                z7.u_2 backendRef3 = (z7.u_2) this.lookup;
                // The connected flag, both first-traffic flags and the start clock are reset
                // before the backend is resolved, so a new session does not inherit timing or
                // traffic from the last one.
                awgEngineService2.connectedFlag.set(false);
                awgEngineService2.firstTxObserved.set(false);
                awgEngineService2.firstRxObserved.set(false);
                awgEngineService2.startElapsedMillis = SystemClock.elapsedRealtime();
                ConfigHolder configHolder = awgEngineService2.vpnOwner;
                Object obj;
                // The cached entry is read and possibly replaced while holding configHolder's
                // monitor, so two calls through this block with the same ticket end up sharing one
                // backend.
                synchronized (configHolder) {
                    str2.getClass();
                    // A ticket that h8.j_2.z0 accepts aborts with IllegalArgumentException before
                    // the holder state is read.
                    if (h8.j_2.z0(str2)) {
                        throw new IllegalArgumentException("AWG runtime ticket is missing");
                    }
                    BackendEntry backendEntry = (BackendEntry) configHolder.state;
                    // The cached backend is reused only if its runtimeTicket matches. Otherwise
                    // listeners.j(ticket) supplies a backend that becomes the new cached entry.
                    // Example: with ticket A cached, a request for B stores BackendEntry(backend,
                    // B).
                    BackendEntry backendEntry2 = z7.j_2.a(backendEntry != null ? backendEntry.runtimeTicket : null, str2) ? backendEntry : null;
                    if (backendEntry2 != null) {
                        obj = backendEntry2.backend;
                    } else {
                        obj = ((b6.g) configHolder.listeners).j(str2);
                        configHolder.state = new BackendEntry(obj, str2);
                    }
                }
                // Both results go back to the caller through the two reference holders; the return
                // value carries neither of them.
                backendRef2.d = (m9.f_2) obj;
                AwgEngineBinding awgEngineBinding = new AwgEngineBinding(awgEngineService2, str2);
                backendRef3.d = awgEngineBinding;
                awgEngineService2.runtimeSession = awgEngineBinding;
                return j7.m_2.a;
            case 2:
                AwgEngineService awgEngineService3 = (AwgEngineService) this.owner;
                String str3 = (String) this.run;
                m9.f_2 backendHandle = (m9.f_2) this.lookup;
                AwgEngineBinding awgEngineBinding2 = (AwgEngineBinding) this.be;
                // Evaluation short-circuits, so tryResumeTunnel runs only when the pending ticket
                // matches and the owner still holds this exact backend object. Reporting happens
                // only when it returns false.
                if (z7.j_2.a(awgEngineService3.pendingTicket, str3) && awgEngineService3.vpnOwner.getBackend() == backendHandle && !awgEngineService3.tryResumeTunnel()) {
                    awgEngineService3.reportFirstTraffic(str3, backendHandle, awgEngineBinding2);
                    AwgEngineService.emitStatus(awgEngineService3, awgEngineService3.connectedFlag.get(), "AWG_STATUS_HEARTBEAT", null, 12);
                }
                return j7.m_2.a;
            case 3:
                r0.s0_2 mutableState = (r0.s0_2) this.owner;
                r0.s0_2 mutableState2 = (r0.s0_2) this.lookup;
                r0.s0_2 mutableState3 = (r0.s0_2) this.run;
                r0.s0_2 mutableState4 = (r0.s0_2) this.be;
                // Sets the first holder to an empty string, the second to null and the third to
                // false, then calls e6.m_2.b on the fourth with true.
                mutableState.setValue("");
                mutableState2.setValue(null);
                mutableState3.setValue(Boolean.FALSE);
                e6.m_2.b(mutableState4, true);
                return j7.m_2.a;
            default:
                n5.o_2 workerContext = (n5.o_2) this.owner;
                UUID uuid = (UUID) this.lookup;
                e5.n_2 foregroundInfo = (e5.n_2) this.run;
                Context context = (Context) this.be;
                String string = uuid.toString();
                m5.q_2 workSpecRecordFind = workerContext.c.e(string);
                // This branch is taken when no record exists for the UUID's string form or when
                // its b.a() returns true. It carries the message that setForegroundAsync calls
                // must finish before the worker returns a Result.
                if (workSpecRecordFind == null || workSpecRecordFind.b.a()) {
                    androidx.lifecycle.h0_2.t("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    f5.e_2 requestExecutor = workerContext.b;
                    // Under requestExecutor.k, the holder moves from map g to map f and a start
                    // intent goes out. If g had no entry for this id, nothing moves and no intent
                    // is sent from this block.
                    synchronized (requestExecutor.k) {
                        e5.w_2.d().e(f5.e_2.l, "Moving WorkSpec (" + string + ") to the foreground");
                        f5.j0 workSpecHolder = (f5.j0) requestExecutor.g.remove(string);
                        if (workSpecHolder != null) {
                            // A wake lock is created and acquired only while requestExecutor.a is
                            // still null, so repeated moves reuse the single lock.
                            if (requestExecutor.a == null) {
                                PowerManager.WakeLock wakeLock = n5.l_2.a(requestExecutor.b);
                                requestExecutor.a = wakeLock;
                                wakeLock.acquire();
                            }
                            requestExecutor.f.put(string, workSpecHolder);
                            Intent intentA = l5.a_2.a(requestExecutor.b, b8.a_2.t(workSpecHolder.a), foregroundInfo);
                            e3.c_2.b(requestExecutor.b, intentA);
                        }
                    }
                    m5.j_2 key = b8.a_2.t(workSpecRecordFind);
                    // This notify intent is sent whether or not a holder was moved above. It
                    // carries the notification fields and the spec's id and generation.
                    Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", key.a);
                    intent.putExtra("KEY_GENERATION", key.b);
                    context.startService(intent);
                }
                // Unlike the other cases, this branch returns null on both of its paths.
                return null;
        }
    }

    /**
     * Sets caseId 1. When a() runs, backendRef receives the backend and backendRef2 receives the
     * new binding.
     */
    public AwgTaskFunction(AwgEngineService awgEngineService, z7.u_2 backendRef, String str, z7.u_2 backendRef2) {
        this.caseId = 1;
        this.owner = awgEngineService;
        this.be = backendRef;
        this.run = str;
        this.lookup = backendRef2;
    }

    /**
     * Arguments land in owner, lookup, run and be in that order, so callers must match the casts
     * of the chosen case.
     */
    public AwgTaskFunction(Object obj, Object obj2, Object obj3, Object obj4, int caseId) {
        this.caseId = caseId;
        this.owner = obj;
        this.lookup = obj2;
        this.run = obj3;
        this.be = obj4;
    }
}

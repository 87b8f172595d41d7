/*
 * A lifecycle observer that acts on the owner's resume and stop events. On each ON_RESUME after
 * the first, it hands a VpnStatusPoller and, when no recovery is flagged, a WarmupCoroutine to
 * j8.w_2.x on their models' viewModelScope. It also hands a StartupTaskCoroutine to j8.w_2.x on
 * the given scope, starts an update check, and reloads the status model. On ON_STOP it calls
 * f(null) on the servers model's refreshJob and loadJob.
 */
package app.trial;

import app.auth.ServersViewModel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.StartupTaskCoroutine;

import app.auth3.SessionViewModel;
import app.session.StatusViewModel;
import app.vpn.connection.VpnConnectionViewModel;
import app.vpn.connection.VpnStatusPoller;
import app.auth3.WarmupCoroutine;

public final class ResumeStopObserver implements LifecycleEventObserver {
    /**
     * The observer reads and clears field d here; while d is true, the next ON_RESUME does nothing
     * except clear it.
     */
    public final z7.q_2 resumeFlag;
    public final VpnConnectionViewModel accountRepository;
    public final SessionViewModel vpnService;
    public final j8.t_2 scope;
    public final ServersViewModel serverRepository;
    public final Context context;
    public final StatusViewModel loginHelper;

    public ResumeStopObserver(z7.q_2 flagRef, VpnConnectionViewModel appConfig, SessionViewModel sessionViewModel, j8.t_2 coroutineScope2, ServersViewModel serversViewModel, Context context, StatusViewModel statusViewModel) {
        this.resumeFlag = flagRef;
        this.accountRepository = appConfig;
        this.vpnService = sessionViewModel;
        this.scope = coroutineScope2;
        this.serverRepository = serversViewModel;
        this.context = context;
        this.loginHelper = statusViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int i10 = MainActivity.$stable;
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        ServersViewModel serversViewModel = this.serverRepository;
        if (event == resumeEvent) {
            z7.q_2 flagRef = this.resumeFlag;
            // The first resume after the observer is registered is skipped.
            if (flagRef.d) {
                // Clearing d makes the skip one-shot: resume 1 returns here, and resume 2 onward
                // run the full refresh.
                flagRef.d = false;
                return;
            }
            VpnConnectionViewModel appConfig = this.accountRepository;
            j8.w_2.x(ViewModelKt.getViewModelScope(appConfig), null, null, new VpnStatusPoller(appConfig, null, 0), 3);
            SessionViewModel sessionViewModel = this.vpnService;
            // compareAndSet succeeds only when recoveryInFlight is false, and it sets the flag to
            // true atomically. Two quick resumes therefore pass a WarmupCoroutine on at most once
            // while the flag stays true.
            if (sessionViewModel.recoveryInFlight.compareAndSet(false, true)) {
                j8.w_2.x(ViewModelKt.getViewModelScope(sessionViewModel), null, null, new WarmupCoroutine(sessionViewModel, null, 2), 3);
            }
            j8.w_2.x(this.scope, null, null, new StartupTaskCoroutine(this.context, null, 1), 3);
            MainActivity.startUpdateCheck(serversViewModel, "on_resume_reachability_probe");
            this.loginHelper.reload();
            return;
        }
        // Events other than ON_RESUME and ON_STOP fall through with no effect.
        if (event == Lifecycle.Event.ON_STOP) {
            j8.e1_2 job = serversViewModel.refreshJob;
            // The two jobs are checked for null separately, so either can be absent without
            // affecting the other.
            if (job != null) {
                job.f(null);
            }
            j8.e1_2 job2 = serversViewModel.loadJob;
            if (job2 != null) {
                job2.f(null);
            }
        }
    }
}

/*
 * Holds view model state: an app list and a loading flag that start as p_2.d and TRUE, plus two
 * values derived from the settings store's flow in the view model's scope. Construction ends by
 * launching a VpnSuspendTask that is given this view model.
 */
package app.main;

import app.auth.SettingsFlowMapper;

import android.app.Application;

import androidx.lifecycle.m0;

import app.cache.AppSettingsStore;
import app.cache.AwgSettings;
import app.cache.SettingsFlow;

import app.vpn.jobs.VpnSuspendTask;

import k7.p_2;
import k7.r_2;

import app.async.c1_2;
import app.async.l0;
import app.async.q0_2;
import app.async.t0_2;
import app.async.v0_2;

public final class VpnViewModel extends androidx.lifecycle.a_2 {
    public final AppSettingsStore settingsStore;
    /**
     * apps and loading wrap these writable holders in l0 for readers.
     */
    public final c1_2 appsState;
    public final l0 apps;
    public final c1_2 loadingState;
    public final l0 loading;
    public final l0 awgSettings;
    public final l0 selectedApps;

    public VpnViewModel(Application application) {
        super(application);
        application.getClass();
        this.settingsStore = new AppSettingsStore(application);
        appsState = q0_2.c(p_2.d);
        apps = new l0(appsState);
        loadingState = q0_2.c(Boolean.TRUE);
        loading = new l0(loadingState);
        SettingsFlow settingsFlow = this.settingsStore.settingsFlow;
        SettingsFlowMapper awgSettingsFlow = new SettingsFlowMapper(settingsFlow, 2);
        v0_2 started = t0_2.a;
        // Both derived values come from q0_2.p in m0.h(this) with the same start policy, starting
        // from AwgSettings.OFF and r_2.d respectively.
        this.awgSettings = q0_2.p(awgSettingsFlow, m0.h(this), started, AwgSettings.OFF);
        selectedApps = q0_2.p(new SettingsFlowMapper(settingsFlow, 3), m0.h(this), started, r_2.d);
        // Launched last, after every field is assigned, so the task that receives this finds them
        // all set.
        j8.w_2.x(m0.h(this), null, null, new VpnSuspendTask(this, null, 5), 3);
    }
}

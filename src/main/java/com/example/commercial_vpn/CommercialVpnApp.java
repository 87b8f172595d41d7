/*
 * Application entry point that, on each process start, works out which process it is running in
 * and does setup only in the matching one. In the package's ":awg" process it initializes
 * AwgEmergencyStop. In the main process it clears the cache directory, builds work requests for
 * UpdateCheckWorker and ProvisioningRefreshWorker, and hands StartupTaskCoroutine and
 * LoginFlowBlock to w_2.x with appScope. Once per process it also wires a VpnBroadcastReceiver and
 * sends a status query broadcast. ensureInitialized must run first, since it also makes the
 * super.onCreate call.
 */
package com.example.commercial_vpn;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.example.commercial_vpn.provisioning.ProvisioningRefreshWorker;
import com.example.commercial_vpn.updates.UpdateCheckWorker;
import com.example.commercial_vpn.vpn.AwgEmergencyStop;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.example.commercial_vpn.vpn.EngineFlags;
import com.example.commercial_vpn.vpn.StorageDirectories;
import com.example.commercial_vpn.vpn.RuntimeCommandLedger;
import com.example.commercial_vpn.vpn.VpnBroadcastReceiver;
import com.example.commercial_vpn.vpn.VpnUiBlock;

import app.cache.AppSettingsStore;

import app.auth2.LoginFlowBlock;

import app.trial.AppInjector;
import app.trial.DistributionInfo;
import com.example.commercial_vpn.vpn.StartupTaskCoroutine;

import app.vpn.util.VpnUtils;

import app.worker.x_2;
import app.worker.y_2;

import e9.g;

import app.account.u_2;

import g7.f_2;

import h7.b_2;

import h8.a_2;
import h8.j_2;

import j7.h_2;

import j8.f0_2;
import j8.m1_2;
import j8.w_2;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import o4.c_2;

import q8.d_2;
import q8.e_2;

import provisioning.ProvisioningScheduler;

public final class CommercialVpnApp extends Application implements b_2 {
    /**
     * Built once in the constructor by passing w_2.d()'s result and d_2.f to
     * CoroutineHelpers.createDispatcher. The startup and login tasks in onCreate are both handed
     * to w_2.x with it.
     */
    public final o8.c_2 appScope;
    /**
     * ensureInitialized reads its c() result as an AppInjector, and the c() override returns that
     * result unchanged.
     */
    public final f_2 lazyState = new f_2(new c_2(12));
    /**
     * A plain instance flag, so the AppInjector lookup runs at most once per instance.
     */
    public boolean initialized = false;

    public CommercialVpnApp() {
        m1_2 job = w_2.d();
        e_2 defaultDispatcher = f0_2.a;
        this.appScope = w_2.b(CoroutineHelpers.createDispatcher(job, d_2.f));
    }

    /**
     * Calling this again skips the AppInjector lookup but still calls super.onCreate each time.
     */
    public final void ensureInitialized() {
        if (!this.initialized) {
            this.initialized = true;
            ((AppInjector) this.lazyState.c()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object c() {
        return this.lazyState.c();
    }

    @Override // android.app.Application
    public final void onCreate() {
        Object failure;
        String str;
        // Runs the lazy AppInjector lookup and the super.onCreate call before any process-specific
        // setup.
        ensureInitialized();
        // Resolve the current process name so setup only runs in the matching process.
        String str2 = null;
        // On API 28 and above the name is read directly. Older versions search the running
        // processes for this pid, then fall back to /proc/self/cmdline.
        if (Build.VERSION.SDK_INT >= 28) {
            str2 = Application.getProcessName();
        } else {
            int myPid = android.os.Process.myPid();
            try {
                Object systemService = getSystemService("activity");
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                ActivityManager.RunningAppProcessInfo processInfo = null;
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        // Takes the first entry whose pid matches; a null manager or a null list
                        // leaves processInfo null.
                        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                            if (info.pid == myPid) {
                                processInfo = info;
                                break;
                            }
                        }
                    }
                }
                failure = processInfo != null ? processInfo.processName : null;
            } catch (Throwable th) {
                // Any exception is stored as an h_2, which the next check turns into a null name.
                failure = new h_2(th);
            }
            if (failure instanceof h_2) {
                failure = null;
            }
            String str3 = (String) failure;
            // A non-empty j_2.O0 result for the found name becomes str2; otherwise str2 stays null
            // and the cmdline file is tried.
            if (str3 != null && (str = j_2.O0(str3).toString()) != null && str.length() > 0) {
                str2 = str;
            }
            if (str2 == null) {
                Object cmdlineName;
                try {
                    // /proc/self/cmdline holds NUL-separated arguments. Its text goes through
                    // j_2.M0 with '\0' and then j_2.O0, and an empty result or any failure leaves
                    // the name null.
                    File file = new File("/proc/self/cmdline");
                    String text = r5.c_2.q(file, a_2.a);
                    String trimmed = j_2.O0(j_2.M0(text, '\0')).toString();
                    cmdlineName = trimmed.length() > 0 ? trimmed : null;
                } catch (Throwable th2) {
                    cmdlineName = new h_2(th2);
                }
                if (cmdlineName instanceof h_2) {
                    cmdlineName = null;
                }
                str2 = (String) cmdlineName;
            }
        }
        android.os.Process.myPid();
        // str2 is checked through z7.j_2.a, first against the package name plus ":awg" and below
        // against the bare package name; str2 may be null if every lookup failed.
        if (z7.j_2.a(str2, getPackageName() + ":awg")) {
            AwgEmergencyStop.INSTANCE.initialize(this);
        }
        if (z7.j_2.a(str2, getPackageName())) {
            File cacheDir = getCacheDir();
            cacheDir.getClass();
            // The cache directory is passed to VpnUtils.deleteFilesIn on every main-process start,
            // before any work request is built.
            VpnUtils.deleteFilesIn(cacheDir);
            // Update-check work is requested only when DistributionInfo.isGooglePlay() is false;
            // the provisioning work below is requested either way.
            if (!DistributionInfo.isGooglePlay()) {
                Object requestDefaults = n5.f_2.b;
                LinkedHashSet triggerSet = new LinkedHashSet<>();
                n5.f_2 networkRequest = new n5.f_2(null);
                Set triggers = k7.k.J0(triggerSet);
                e5.e_2 constraints = new e5.e_2(networkRequest, x_2.CONNECTED, false, false, false, false, -1L, -1L, triggers);
                y_2 periodicBuilder = new y_2(UpdateCheckWorker.class, 1);
                periodicBuilder.b.j = constraints;
                e5.f0_2 updateRequest = (e5.f0_2) periodicBuilder.a();
                Context applicationContext = getApplicationContext();
                applicationContext.getClass();
                // The same name string and a newly built request are passed to u_2.c(context).a on
                // every main-process start.
                u_2.c(applicationContext).a("pulseflow_periodic_update_check", updateRequest);
            }
            ProvisioningScheduler provisioningScheduler = ProvisioningScheduler.INSTANCE;
            y_2 periodicBuilder2 = new y_2(ProvisioningRefreshWorker.class, 1);
            e5.e_2 constraints2 = ProvisioningScheduler.buildConstraints();
            periodicBuilder2.b.j = constraints2;
            // Provisioning takes its constraints from ProvisioningScheduler.buildConstraints
            // instead of building them here.
            e5.f0_2 provisioningRequest = (e5.f0_2) periodicBuilder2.a();
            Context applicationContext2 = getApplicationContext();
            applicationContext2.getClass();
            u_2.c(applicationContext2).a("pulseflow_periodic_provisioning_refresh", provisioningRequest);
            // StartupTaskCoroutine is built with this app, null and 4, then handed to w_2.x with
            // appScope.
            w_2.x(this.appScope, null, null, new StartupTaskCoroutine(this, null, 4), 3);
            AtomicBoolean atomicBoolean = EngineFlags.started;
            // EngineFlags.started is static process state. compareAndSet lets only the first
            // caller through and nothing here resets the flag, so this block runs at most once per
            // process.
            if (EngineFlags.started.compareAndSet(false, true)) {
                Context applicationContext3 = getApplicationContext();
                StorageDirectories storageDirectories = RuntimeCommandLedger.DIRECTORY_SYNCER;
                applicationContext3.getClass();
                // The RuntimeCommandLedger from StorageDirectories.awgDirectory goes into a
                // VpnUiBlock, which a kind-1 VpnBroadcastReceiver wraps.
                RuntimeCommandLedger runtimeCommandLedger = StorageDirectories.awgDirectory(applicationContext3);

                final VpnUiBlock controller = new VpnUiBlock(runtimeCommandLedger);
                VpnBroadcastReceiver vpnBroadcastReceiver = new VpnBroadcastReceiver(1, controller);

                IntentFilter intentFilter = new IntentFilter("com.example.commercial_vpn.awg.ACTION_STATUS");
                String packageName = applicationContext3.getPackageName();
                packageName.getClass();
                // The receiver, the ACTION_STATUS filter and the package name plus
                // ".permission.INTERNAL_VPN_IPC" are passed to g.G before the query broadcast
                // below is sent.
                g.G(applicationContext3, vpnBroadcastReceiver, intentFilter, packageName.concat(".permission.INTERNAL_VPN_IPC"), null);

                Intent intent = new Intent("com.example.commercial_vpn.awg.ACTION_QUERY_STATUS").setPackage(applicationContext3.getPackageName());
                String packageName2 = applicationContext3.getPackageName();
                packageName2.getClass();
                // setPackage limits the query intent to this app's package, and the permission
                // argument limits delivery to receivers that hold INTERNAL_VPN_IPC.
                applicationContext3.sendBroadcast(intent, packageName2.concat(".permission.INTERNAL_VPN_IPC"));
            }
            // requireNonNull throws NullPointerException right away if getApplicationContext
            // returns null.
            AppSettingsStore appSettingsStore = new AppSettingsStore(Objects.requireNonNull(getApplicationContext()));
            // LoginFlowBlock is built with the settings store and this app, then handed to w_2.x
            // with appScope after the engine block.
            w_2.x(this.appScope, null, null, new LoginFlowBlock(appSettingsStore, this, null), 3);
        }
    }
}

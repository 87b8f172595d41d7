/*
 * Unbound service that watches for the app's task being removed. On each start it stops itself if
 * the marker's stop flag is already set. On task removal it runs the same marker update and
 * view-model reset as TaskRemovalStopReceiver, then calls VpnAppStarter.start. It logs any failure
 * by category and stops itself whether or not the steps succeeded.
 */
package com.example.commercial_vpn.vpn;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import j7.Failure;
import j7.Result;
import j7.Unit;
import app.vpn.connection.ConnectionControllerHolder;
import app.vpn.connection.VpnConnectionViewModel;

import java.io.File;
import java.util.Objects;

public final class TaskRemovalWatchService extends Service {
    /**
     * Plain zero constant; STABILITY exposes the same value under a second name.
     */
    public static final int DEFAULT_FLAGS = 0;
    // The same constant under the name the home screen's connect action reads.
    public static final int STABILITY = DEFAULT_FLAGS;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered; returning null gives clients no interface.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        File noBackupFilesDir = getApplicationContext().getNoBackupFilesDir();
        noBackupFilesDir.getClass();
        // stopSelf(startId) stops the service only if no newer start request has arrived since
        // this one.
        if (new TaskRemovalMarker(noBackupFilesDir).readStopFlag()) {
            stopSelf(startId);
        }
        // 2 is START_NOT_STICKY: the system does not recreate the service after killing it unless
        // new start requests are pending.
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        Object objCreateFailure;
        try {
            // reading the field makes sure VpnAppStarter is initialized
            o8.c_2 appScope = VpnAppStarter.appScope;
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            File noBackupFilesDir = applicationContext.getApplicationContext().getNoBackupFilesDir();
            Objects.requireNonNull(noBackupFilesDir);
            TaskRemovalMarker taskRemovalMarker = new TaskRemovalMarker(noBackupFilesDir);
            taskRemovalMarker.withFileLock(new TunnelFlagTask(taskRemovalMarker, 1));
            VpnConnectionViewModel vpnConnectionViewModel = (VpnConnectionViewModel) ConnectionControllerHolder.controllerRef.get();
            if (vpnConnectionViewModel != null) {
                vpnConnectionViewModel.reset();
            }
            // Runs only after the marker update and reset succeed; a throw in either step skips
            // it.
            VpnAppStarter.start(applicationContext);
            objCreateFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objCreateFailure = new Failure(th);
        }
        Throwable thExceptionOrNull = Result.exceptionOrNull(objCreateFailure);
        if (thExceptionOrNull != null) {
            Log.e("PulseFlowTaskRemoval", "TASK_WATCH_REMOVAL_FAILED code=".concat(VpnLogRedactor.errorCategory(thExceptionOrNull)));
        }
        // Called whether or not the block failed, so the watch ends once the task is gone.
        stopSelf();
        super.onTaskRemoved(intent);
    }
}

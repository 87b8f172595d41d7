/*
 * Broadcast receiver that acts only on the TASK_REMOVED action. It builds a TaskRemovalMarker in
 * the no-backup directory and runs a TunnelFlagTask under the marker's file lock. It then resets
 * the registered connection view model, if any. Any Throwable from these steps is caught and
 * logged with just an error category from VpnLogRedactor.
 */
package com.example.commercial_vpn.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import j7.Failure;
import j7.Result;
import j7.Unit;
import app.vpn.connection.ConnectionControllerHolder;
import app.vpn.connection.VpnConnectionViewModel;
import z7.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class TaskRemovalStopReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Object objCreateFailure;
        context.getClass();
        // A null intent or any other action is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.commercial_vpn.vpn.action.TASK_REMOVED")) {
            try {
                // reading the field makes sure VpnAppStarter is initialized
                o8.c_2 appScope = VpnAppStarter.appScope;
                // No-backup storage keeps the marker file out of device backups; requireNonNull
                // rejects a null directory.
                File noBackupFilesDir = context.getApplicationContext().getNoBackupFilesDir();
                Objects.requireNonNull(noBackupFilesDir);
                TaskRemovalMarker taskRemovalMarker = new TaskRemovalMarker(noBackupFilesDir);
                taskRemovalMarker.withFileLock(new TunnelFlagTask(taskRemovalMarker, 1));
                // controllerRef is empty when no view model is registered, and reset is then
                // skipped.
                VpnConnectionViewModel vpnConnectionViewModel = (VpnConnectionViewModel) ConnectionControllerHolder.controllerRef.get();
                if (vpnConnectionViewModel != null) {
                    vpnConnectionViewModel.reset();
                }
                objCreateFailure = Unit.INSTANCE;
            } catch (Throwable th) {
                // Errors as well as exceptions become a Failure, so onReceive returns normally.
                objCreateFailure = new Failure(th);
            }
            Throwable thExceptionOrNull = Result.exceptionOrNull(objCreateFailure);
            if (thExceptionOrNull != null) {
                // Only the error category is logged, not the exception message.
                Log.e("PulseFlowTaskRemoval", "TASK_REMOVAL_MAIN_CANCEL_FAILED code=".concat(VpnLogRedactor.errorCategory(thExceptionOrNull)));
            }
        }
    }
}

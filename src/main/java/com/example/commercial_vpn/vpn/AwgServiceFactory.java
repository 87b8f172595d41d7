/*
 * Supplies task-removal work selected by kind. Kind 0 returns a CloseOnce that holds a kind-1
 * factory, a kind-2 factory and a DispatchLambda bound to the service's stopForTaskRemoval, so the
 * three steps travel together. Kind 1 runs TunnelFlagTask under the marker's file lock. Any kind
 * other than 0 or 1 sends the task-removed broadcast. Kinds 1 and 2 return j7.m_2.a.
 */
package com.example.commercial_vpn.vpn;

import android.content.Intent;

import java.io.File;
import java.util.Objects;

public final class AwgServiceFactory implements y7.a_2 {
    public final int kind;
    public final AwgEngineService service;

    public AwgServiceFactory(AwgEngineService awgEngineService, int n) {
        super();
        this.kind = n;
        this.service = awgEngineService;
    }

    @Override
    public final Object a() {
        int n = this.kind;
        j7.m_2 unit = j7.m_2.a;
        AwgEngineService awgEngineService = this.service;
        switch (n) {
            default: {
                h8.i_2 companionHolder = AwgEngineService.CELLULAR_I1_PATTERN;
                // The broadcast names TaskRemovalStopReceiver explicitly and carries a receiver
                // permission built from the package name, e.g. package com.example.app gives
                // com.example.app.permission.INTERNAL_VPN_IPC.
                Intent intent = new Intent(
                    awgEngineService,
                    TaskRemovalStopReceiver.class)
                    .setAction(
                        "com.example.commercial_vpn.vpn.action.TASK_REMOVED");
                java.lang.String string =
                    awgEngineService.getPackageName();
                awgEngineService.sendBroadcast(
                    intent,
                    string.concat(".permission.INTERNAL_VPN_IPC"));
                return unit;
            }
            case 1: {
                h8.i_2 companionHolder = AwgEngineService.CELLULAR_I1_PATTERN;
                // requireNonNull makes a null no-backup directory throw NullPointerException here
                // rather than inside TaskRemovalMarker.
                File file = Objects.requireNonNull(
                    awgEngineService.getApplicationContext().getNoBackupFilesDir());
                TaskRemovalMarker marker = new TaskRemovalMarker(file);
                marker.withFileLock(new TunnelFlagTask(marker, 1));
                return unit;
            }
            case 0: {
                h8.i_2 companionHolder = AwgEngineService.CELLULAR_I1_PATTERN;
                return new CloseOnce(
                    new AwgServiceFactory(awgEngineService, 1),
                    new AwgServiceFactory(awgEngineService, 2),
                    new app.auth.DispatchLambda(
                        0,
                        awgEngineService,
                        AwgEngineService.class,
                        "stopForTaskRemoval",
                        "stopForTaskRemoval()V",
                        0,
                        0,
                        8));
            }
        }
    }
}

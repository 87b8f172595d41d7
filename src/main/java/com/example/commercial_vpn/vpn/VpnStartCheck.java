/*
 * Boolean condition over an AwgEngineService and a RuntimeCommand that is true only while the
 * command's sequence equals the service's lastCommandSequence and ProvisioningFiles does not
 * report the app as unprovisioned. Mode 1 adds a third requirement: the TaskRemovalMarker in the
 * no-backup files directory must read false. Every state is read fresh on each call to a(), so
 * changes between calls are picked up.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

import java.io.File;

public final class VpnStartCheck implements y7.a_2 {

    // 0: checks only the command sequence and z5.n4_2; 1: also requires the no-backup marker to be unset
    public final int mode;

    public final AwgEngineService service;

    public final RuntimeCommand command;

    public VpnStartCheck(AwgEngineService awgEngineService, RuntimeCommand runtimeCommand, int mode) {
        this.mode = mode;
        this.service = awgEngineService;
        this.command = runtimeCommand;
    }

    @Override
    public final Object a() {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                AwgEngineService awgEngineService = this.service;
                RuntimeCommand runtimeCommand = this.command;
                // Example: a check built for sequence 7 returns false once lastCommandSequence is
                // 8, whatever the other conditions are.
                if (awgEngineService.lastCommandSequence == runtimeCommand.sequence) {
                    o8.c_2 sharedState = provisioning.ProvisioningFiles.ioScope;
                    Context applicationContext = awgEngineService.getApplicationContext();
                    applicationContext.getClass();
                    if (!provisioning.ProvisioningFiles.isNotProvisioned(applicationContext)) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                AwgEngineService awgEngineService = this.service;
                RuntimeCommand runtimeCommand = this.command;
                // The conditions are tested in order, so the provisioning state and the marker
                // file are read only when the sequence still matches.
                if (awgEngineService.lastCommandSequence == runtimeCommand.sequence) {
                    o8.c_2 sharedState = provisioning.ProvisioningFiles.ioScope;
                    Context applicationContext = awgEngineService.getApplicationContext();
                    applicationContext.getClass();
                    if (!provisioning.ProvisioningFiles.isNotProvisioned(applicationContext)) {
                        File noBackupFilesDir = awgEngineService.getApplicationContext().getNoBackupFilesDir();
                        noBackupFilesDir.getClass();
                        // A set stop flag vetoes the result even when the sequence and
                        // provisioning checks both pass.
                        if (!new TaskRemovalMarker(noBackupFilesDir).readStopFlag()) {
                            z = true;
                        }
                    }
                }
                return z;
            }
        }
    }
}

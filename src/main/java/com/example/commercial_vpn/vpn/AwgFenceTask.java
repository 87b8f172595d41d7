/*
 * Runs one tick of the fence watchdog on the scheduler that AwgEmergencyStop.initialize sets up.
 * Each tick takes the current key from fenceState under its taskRunner lock and reads the durable
 * fence for that key. It refreshes the provisioning check at most once per second and feeds the
 * combined result to stopTracker. When the tracker says the condition has held long enough, it
 * asks fenceState to close for that key through a kind 4 DispatchTask and logs which cause
 * applied.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import kotlin.Result;
import provisioning.ProvisioningFiles;
import app.tasks.DispatchTask;

/**
 * Polls the AWG emergency STOP fence and terminates the fenced engine process
 * once the fence has stayed active past the tracker's grace period.
 */
public final class AwgFenceTask implements Runnable {

    @Override
    public final void run() {
        Context ctx = AwgEmergencyStop.appContext;
        // Without a context, initialize has not run. The tick does nothing, and stopTracker keeps
        // its previous state.
        if (ctx == null) return;

        String key = null;
        RacingExchangeFinder fs = AwgEmergencyStop.fenceState;
        // connections is preferred and connectResults is the fallback. Both are read under the
        // same lock.
        synchronized(fs.taskRunner) {
            key = (String) fs.connections;
            if (key == null) {
                key = (String) fs.connectResults;
            }
        }

        if (key == null) {
            // A missing key resets the tracker, so a later key starts a fresh wait.
            AwgEmergencyStop.stopTracker.shouldTerminate(SystemClock.elapsedRealtime(), null, false);
            return;
        }

        long now = SystemClock.elapsedRealtime();
        boolean fenceActive = AwgEmergencyStop.readEmergencyStop(key);

        // getAndSet lets only the first tick bypass the one-second spacing. For example, with the
        // last check at 10000 ms, ticks at 10100 through 10900 reuse emergencyStopActive, and the
        // first tick at or after 11000 runs the check again.
        boolean firstRun = AwgEmergencyStop.firstCheckPending.getAndSet(false);
        if (firstRun || now - AwgEmergencyStop.lastCheckTime >= 1000L) {
            Object result;
            try {
                result = ProvisioningFiles.isNotProvisioned(ctx);
            } catch (Throwable t) {
                result = new Result.Failure(t);
            }
            // If check fails, fail closed (assume active)
            AwgEmergencyStop.emergencyStopActive = (Boolean) (result instanceof Result.Failure ? true : result);
            AwgEmergencyStop.lastCheckTime = now;
        }

        boolean connectingOrDisconnecting = AwgEmergencyStop.emergencyStopActive;
        // Either cause keeps the tracker timing. The tracker restarts its clock only when the key
        // changes.
        boolean shouldTerminate = AwgEmergencyStop.stopTracker.shouldTerminate(now, key, fenceActive || connectingOrDisconnecting);

        if (shouldTerminate) {
            boolean closed = AwgEmergencyStop.fenceState.closeIfMatches(key, new DispatchTask(key, 4, ctx));
            if (closed) {
                // The log line is written only when closeIfMatches returns true. If both causes
                // hold, the inactive-fence text wins.
                Log.w("PulseFlowAwgFence", connectingOrDisconnecting
                    ? "AWG durable inactive fence terminating engine process"
                    : "AWG durable exact STOP terminating fenced engine process");
            }
        }
    }
}

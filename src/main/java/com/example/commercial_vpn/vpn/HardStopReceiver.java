/*
 * Handles the AWG hard-stop broadcast. A request with a ticket and without the administrative flag
 * closes the emergency fence only if that ticket matches the fence's record. A request with the
 * administrative flag and no ticket runs the fence's stop action, but only when the fence records
 * a runtime and a provisioning check allows it. The receiver stops nothing by itself beyond these
 * calls, and it logs whether the stop was accepted or rejected.
 */
package com.example.commercial_vpn.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.auth.DispatchTask;
import j7.Failure;
import provisioning.ProvisioningFiles;
import z7.Intrinsics;

public final class HardStopReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null intent or any other action returns at once, without writing either log line.
      if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.commercial_vpn.awg.ACTION_HARD_STOP")) {
         return;
      }

      String ticket = intent.getStringExtra("extra_awg_runtime_ticket");
      boolean stopped = false;
      boolean administrative = intent.getBooleanExtra("extra_awg_hard_stop_administrative", false);
      AwgEmergencyStop instance = AwgEmergencyStop.INSTANCE;
      // A ticket together with the administrative flag, or neither of them, matches no branch and
      // ends in the rejection log.
      if (ticket != null && !administrative) {
         stopped = AwgEmergencyStop.fenceState.closeIfMatches(ticket, new DispatchTask(4, ticket));
      } else if (ticket == null && administrative) {
         RacingExchangeFinder fence = AwgEmergencyStop.fenceState;
         // The fence's two recorded values are read, and the stop action is run, while holding the
         // taskRunner monitor. Other code that synchronizes on the same object cannot interleave
         // between the check and the stop.
         synchronized (fence.taskRunner) {
            String current = (String) fence.connections;
            // The first recorded value is used when it is non-null, and the second is only a
            // fallback. When both are null there is nothing to stop, and the request is rejected.
            if ((current == null ? (String) fence.connectResults : current) != null) {
               Context appContext = AwgEmergencyStop.appContext;
               boolean shouldStop;
               // Without an application context the provisioning check cannot run, so the
               // administrative stop is refused.
               if (appContext == null) {
                  shouldStop = false;
               } else {
                  Object result;
                  try {
                     result = ProvisioningFiles.isNotProvisioned(appContext);
                  } catch (Throwable e) {
                     result = new Failure(e);
                  }

                  // A failed check still allows the administrative stop.
                  shouldStop = (Boolean) (result instanceof Failure ? Boolean.TRUE : result);
               }

               if (shouldStop) {
                  ((SharedValueFactory) fence.realCall).invoke();
                  stopped = true;
               }
            }
         }
      }

      if (stopped) {
         Log.w("PulseFlowAwgEngine", "AWG strict STOP terminating isolated engine process");
         return;
      }

      Log.w("PulseFlowAwgEngine", "AWG strict STOP rejected stale runtime owner");
   }
}

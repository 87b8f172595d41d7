/*
 * Routes AWG engine broadcasts and system condition broadcasts by the variant fixed at
 * construction. Variant 0 serves an AwgEngineService: ACTION_STOP becomes a stop command, and
 * ACTION_QUERY_STATUS becomes a status reply. Variant 1 forwards a ticketed ACTION_STATUS, with
 * its sequence and a StatusSeedTask, to the target's g. Variant 2 queues a copy of each intent on
 * the controller's command channel, and variant 3 calls j on its target. Any other variant passes
 * power, battery or storage actions to a tracker as true or false.
 */
package com.example.commercial_vpn.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import z7.Intrinsics;

/**
 * One receiver class serves several registrations. variant is fixed at construction, picks the
 * branch and decides the type this$0 is cast to.
 */
public final class VpnBroadcastReceiver extends BroadcastReceiver {
   public final int variant;
   public final Object this$0;

   public VpnBroadcastReceiver(int classId, Object target) {
      this.variant = classId;
      this.this$0 = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.variant) {
         case 0: {
            String action;
            if (intent != null) {
               action = intent.getAction();
            } else {
               action = null;
            }

            if (action != null) {
               // Each hash branch is confirmed with equals, so a different action that shares a
               // hash code falls through and does nothing.
               int hashCode = action.hashCode();
               if (hashCode != -1202088201) {
                  if (hashCode == -417926768 && action.equals("com.example.commercial_vpn.awg.ACTION_STOP")) {
                     AwgEngineService service = (AwgEngineService) this.this$0;
                     // The service's own last start id is used, not anything carried in the
                     // broadcast.
                     service.handleStopCommand(intent, service.lastStartId, false);
                  }
               } else if (action.equals("com.example.commercial_vpn.awg.ACTION_QUERY_STATUS")) {
                  AwgEngineService service = (AwgEngineService) this.this$0;
                  // The reply reports the service's current connectedFlag rather than any value
                  // from the query intent.
                  AwgEngineService.emitStatus(service, service.connectedFlag.get(), "AWG_STATUS_QUERY_REPLY", null, 12);
               }
            }

            return;
         }
         case 1:
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.commercial_vpn.awg.ACTION_STATUS")) {
               String ticket = intent.getStringExtra("extra_awg_runtime_ticket");
               // A status without a ticket is dropped. A missing sequence reads as -1, and a
               // missing connected extra reads as false.
               if (ticket != null) {
                  long sequence = intent.getLongExtra("extra_awg_command_sequence", -1L);
                  boolean connected = intent.getBooleanExtra("extra_awg_connected", false);
                  ((y7.f_2) this.this$0).g(ticket, sequence, new StatusSeedTask(connected));
               }
            }

            return;
         case 2:
            // The intent is copied before queuing, so the channel gets its own Intent object. When
            // the queue call returns an l8.k, the only extra step is the rejection log line.
            if (intent != null && ((AwgEngineController) this.this$0).commandChannel.l(new Intent(intent)) instanceof l8.k) {
               Log.w("PulseFlowAwg", "AWG_IPC_STATUS_QUEUE_REJECTED");
            }

            return;
         case 3:
            ((d2.b_2) this.this$0).j();
            return;
         default: {
            k5.a_2 tracker = (k5.a_2) this.this$0;
            // The tracker's own g field, not this receiver's variant, picks which group of actions
            // is handled.
            switch (tracker.g) {
               case 0: {
                  String action = intent.getAction();
                  if (action == null) {
                     break;
                  }

                  e5.w_2.d().a(k5.b_2.a, "Received ".concat(action));
                  switch (action) {
                     // Power disconnected and discharging both report false, and charging and
                     // power connected both report true. Any other action is only logged.
                     case "android.intent.action.ACTION_POWER_DISCONNECTED":
                        tracker.b(Boolean.FALSE);
                        break;
                     case "android.os.action.DISCHARGING":
                        tracker.b(Boolean.FALSE);
                        break;
                     case "android.os.action.CHARGING":
                        tracker.b(Boolean.TRUE);
                        break;
                     case "android.intent.action.ACTION_POWER_CONNECTED":
                        tracker.b(Boolean.TRUE);
                        break;
                     default:
                        break;
                  }
                  break;
               }
               case 1: {
                  // An intent without an action is ignored before anything is logged.
                  if (intent.getAction() == null) {
                     break;
                  }

                  e5.w_2.d().a(k5.c_2.a, "Received " + intent.getAction());
                  String action = intent.getAction();
                  if (action != null) {
                     int hashCode = action.hashCode();
                     if (hashCode != -1980154005) {
                        // BATTERY_LOW reports false and BATTERY_OKAY reports true. Any other
                        // action only gets the log line above.
                        if (hashCode != 490310653 || !action.equals("android.intent.action.BATTERY_LOW")) {
                           break;
                        }
                        tracker.b(Boolean.FALSE);
                        break;
                     }
                     if (!action.equals("android.intent.action.BATTERY_OKAY")) {
                        break;
                     }
                     tracker.b(Boolean.TRUE);
                  }
                  break;
               }
               default: {
                  if (intent.getAction() == null) {
                     break;
                  }

                  e5.w_2.d().a(k5.i_2.a, "Received " + intent.getAction());
                  String action = intent.getAction();
                  if (action != null) {
                     int hashCode = action.hashCode();
                     if (hashCode != -1181163412) {
                        // DEVICE_STORAGE_OK reports true and DEVICE_STORAGE_LOW reports false.
                        // Other actions are only logged.
                        if (hashCode != -730838620 || !action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                           break;
                        }
                        tracker.b(Boolean.TRUE);
                        break;
                     }
                     if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                        break;
                     }
                     tracker.b(Boolean.FALSE);
                  }
                  break;
               }
            }

            return;
         }
      }
   }
}

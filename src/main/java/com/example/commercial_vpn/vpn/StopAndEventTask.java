/*
 * Performs two deferred actions on an AwgEngineController's state. Variant 0 settles a pending
 * stop. It removes the command from pendingStop only while it is still current. When flag is set,
 * it also resets the stop flag, both tickets, the network gate and the emergency fence. It then
 * passes the stored extra result to the command's deferred. Variant 1 applies a status broadcast.
 * It records the connected state, claims or releases the shared active ticket, logs any event or
 * error extras, and hands the connected value to a waiting start, if there is one.
 */
package com.example.commercial_vpn.vpn;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import j7.Result;
import j7.Unit;
import app.auth4.NetworkStateGate;
import y7.Function0;

public final class StopAndEventTask implements Function0 {
   public final int variant;
   public final AwgEngineController service;
   public final Object payload;
   public final boolean flag;
   public final Object extra;

   public StopAndEventTask(AwgEngineController service, PendingCommand payload, boolean flag, Object extra) {
      this.variant = 0;
      this.service = service;
      this.payload = payload;
      this.flag = flag;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            PendingCommand pending = (PendingCommand) this.payload;
            AwgEngineController controller = this.service;
            AtomicReference pendingStop = controller.pendingStop;
            while (true) {
               // If another thread has replaced pendingStop, compareAndSet fails and get no longer
               // returns pending. The loop then returns without touching the deferred or any
               // state.
               if (pendingStop.compareAndSet(pending, null)) {
                  // With flag set, the controller's flag, both tickets and the network gate are
                  // reset before X is called on the deferred. Whatever runs from that call
                  // therefore already sees them cleared.
                  if (this.flag) {
                     controller.stopFlag.set(false);
                     controller.runtimeTicket.set(null);
                     AwgEngineController.activeTicket.set(null);
                     NetworkStateGate.setEnabled(false);
                     String ticket = pending.command.ticket;
                     // A command without a ticket leaves the emergency fence alone.
                     if (ticket != null) {
                        controller.clearEmergencyStopFence(ticket);
                     }
                  }

                  pending.deferred.X(new Result(this.extra));
               } else if (pendingStop.get() == pending) {
                  continue;
               }

               return Unit.INSTANCE;
            }
         }
         default: {
            String ticket = (String) this.payload;
            Intent intent = (Intent) this.extra;
            AtomicReference activeTicket = AwgEngineController.activeTicket;
            AwgEngineController controller = this.service;
            AtomicBoolean stopFlag = controller.stopFlag;
            boolean connected = this.flag;
            stopFlag.set(connected);
            // runtimeTicket holds the ticket only while the engine is connected. A disconnected
            // status clears it.
            controller.runtimeTicket.set(connected ? ticket : null);
            if (!connected) {
               // Release the shared ticket only if it is still ours or already empty.
               while (true) {
                  Object current = activeTicket.get();
                  if (current != null) {
                     // Worked cases for ticket "a": if the shared ticket is "b", the loop breaks
                     // and the gate is left as it was. If it is "a", it is cleared to null and
                     // then the gate is disabled. If it is already null, the gate is disabled
                     // directly.
                     if (!current.equals(ticket)) {
                        break;
                     }

                     // A failed compare-and-set rereads the shared ticket and decides again,
                     // rather than clearing a value that changed in the meantime.
                     if (!activeTicket.compareAndSet(current, null)) {
                        continue;
                     }
                  }

                  NetworkStateGate.setEnabled(false);
                  break;
               }
            } else {
               // A connected status always takes over the shared ticket, whatever it held before.
               activeTicket.set(ticket);
               NetworkStateGate.setEnabled(true);
            }

            String event = intent.getStringExtra("extra_awg_event");
            if (event != null) {
               controller.logEvent(event);
            }

            String error = intent.getStringExtra("extra_awg_error");
            if (error != null) {
               controller.logEvent("AWG_RUNTIME_ERROR ".concat(error));
            }

            // getAndSet(null) removes the waiting start in the same step, so only the first status
            // after it was registered passes a connected value to it.
            j8.e1_2 startDeferred = (j8.l_2) controller.pendingStartDeferred.getAndSet(null);
            if (startDeferred != null) {
               startDeferred.X(connected);
            }

            return Unit.INSTANCE;
         }
      }
   }

   public StopAndEventTask(AwgEngineController service, boolean flag, String payload, Intent extra) {
      this.variant = 1;
      this.service = service;
      this.flag = flag;
      this.payload = payload;
      this.extra = extra;
   }
}

/*
 * Logs the connected state the task was built with and passes that state to
 * NetworkStateGate.setEnabled. The gate is therefore enabled only by a status that reports
 * connected.
 */
package com.example.commercial_vpn.vpn;

import android.util.Log;

import j7.Unit;
import app.auth4.NetworkStateGate;
import y7.Function0;

public final class StatusSeedTask implements Function0 {
   public final boolean $connected;

   public StatusSeedTask(boolean connected) {
      this.$connected = connected;
   }

   @Override
   public final Object invoke() {
      boolean connected = this.$connected;
      Log.d("PulseFlowVpn", "AWG_SEED_STATUS connected=" + connected);
      NetworkStateGate.setEnabled(connected);
      return Unit.INSTANCE;
   }
}

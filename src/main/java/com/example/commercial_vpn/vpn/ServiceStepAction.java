/*
 * A no-argument action bound to an Xray VPN service and a step code, with one behaviour per step:
 * start the app, stop the service, build a combined close action, or write the task-removal flag.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import j7.Unit;
import y7.Function0;

import java.util.Objects;

/**
 * Runs one of the service steps chosen by step. Any value other than 0, 1 or 2 runs
 * TunnelFlagTask mode 1 under the marker's file lock.
 */
public final class ServiceStepAction implements Function0 {
   public final int step;
   public final XrayVpnService service;

   public ServiceStepAction(XrayVpnService service, int step) {
      this.step = step;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      int step = this.step;
      Unit unit = Unit.INSTANCE;
      XrayVpnService service = this.service;
      switch (step) {
         case 0:
            Context context = service.getApplicationContext();
            VpnAppStarter.start(context);
            return unit;
         case 1:
            int startId = service.pendingStartId;
            // A positive pendingStartId stops the service only if that id is still its latest
            // start; zero or a negative value stops it unconditionally.
            if (startId > 0) {
               service.stopSelfResult(startId);
            } else {
               service.stopSelf();
            }

            return unit;
         case 2:
            // Nothing runs here. The returned CloseOnce holds the flag-writing step 3, a
            // SharedValueFactory built with 13 and the app-start step 0.
            return new CloseOnce(new ServiceStepAction(service, 3), new SharedValueFactory(13), new ServiceStepAction(service, 0));
         default:
            TaskRemovalMarker marker = new TaskRemovalMarker(Objects.requireNonNull(service.getApplicationContext().getNoBackupFilesDir()));
            marker.withFileLock(new TunnelFlagTask(marker, 1));
            return unit;
      }
   }
}

/*
 * Maps a fixed variant to twenty-nine numbered cases and a default. These cover clock readings, a
 * new socket or scheduled executor, killing the process, shared tunnel or handler objects, values
 * built through r0.d_2.L, and a reset of the connection view model. stop forwards to invoke, so
 * stopping an engine runtime held as one of these runs whatever its variant does.
 */
package com.example.commercial_vpn.vpn;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.example.commercial_vpn.MainActivity;

import app.trial.AuthScreen;
import app.vpn.connection.ConnectionControllerHolder;
import app.vpn.connection.VpnConnectionViewModel;
import j7.Unit;
import y7.Function0;

import java.net.Socket;
import java.util.concurrent.Executors;

/**
 * Each variant returns one fixed kind of value or performs one side effect. Because instances
 * keep their id, renumbering the cases changes what existing instances do.
 */
public final class SharedValueFactory implements Function0 {
   public final int variant;

   public SharedValueFactory(int classId) {
      this.variant = classId;
   }

   @Override
   public final Object invoke() {
      int classId = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (classId) {
         case 0:
            // elapsedRealtime counts from boot and includes deep sleep. The currentTimeMillis
            // reading in variant 1 instead follows wall-clock changes.
            return SystemClock.elapsedRealtime();
         case 1:
            return System.currentTimeMillis();
         case 2:
            // Kills the process this code runs in by its own pid, which takes down every thread in
            // it, not just the caller.
            android.os.Process.killProcess(android.os.Process.myPid());
            return unit;
         case 3:
            return Executors.newSingleThreadScheduledExecutor();
         case 4:
            return SystemClock.elapsedRealtime();
         case 5:
            return new Socket();
         case 6: {
            t6.e_2 json = XrayRuntimeAdapter.jsonFactory;
            return "";
         }
         case 7:
            return SystemClock.elapsedRealtime();
         case 8: {
            m8.p0_2 channel = XrayVpnService.eventChannel;
            return new m8.k0(channel);
         }
         case 9: {
            XrayRuntimeController controller = XrayVpnService.xrayLog;
            return XrayRuntimeController.isRuntimeActive();
         }
         case 10:
            return new Socket();
         case 11:
            return SystemClock.elapsedRealtime();
         case 12: {
            XrayRuntimeController controller = XrayVpnService.xrayLog;
            return new Handler(Looper.getMainLooper());
         }
         case 13: {
            XrayRuntimeController controller = XrayVpnService.xrayLog;
            // The view model is looked up through its holder on each call. When the holder is
            // empty nothing is reset, and Unit is still returned.
            VpnConnectionViewModel viewModel = (VpnConnectionViewModel) ConnectionControllerHolder.controllerRef.get();
            if (viewModel != null) {
               viewModel.reset();
            }

            return unit;
         }
         case 14:
            // Variants 14 and 15 both return the current value of the static tunnelHelper rather
            // than building a new object.
            return XrayVpnService.tunnelHelper;
         case 15:
            return XrayVpnService.tunnelHelper;
         case 16:
            // Invoking variant 16 always throws and never yields a value.
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
         case 17:
            return unit;
         case 18:
            return new m5.f_2(0);
         case 19:
            // Variants 19 to 21 make the same call with FALSE. Variants 22, 26 and 28 pass a
            // string, AuthScreen.Login and null instead, and each invoke makes a fresh call.
            return r0.d_2.L(Boolean.FALSE, r0.n0_2.i);
         case 20:
            return r0.d_2.L(Boolean.FALSE, r0.n0_2.i);
         case 21:
            return r0.d_2.L(Boolean.FALSE, r0.n0_2.i);
         case 22:
            return r0.d_2.L("", r0.n0_2.i);
         case 23:
            return unit;
         case 24:
            return Boolean.TRUE;
         case 25: {
            int stable = MainActivity.$stable;
            return unit;
         }
         case 26: {
            int stable = MainActivity.$stable;
            return r0.d_2.L(AuthScreen.Login, r0.n0_2.i);
         }
         case 27: {
            int stable = MainActivity.$stable;
            int flags = r0.b_2.b;
            return new r0.y0_2(0L);
         }
         case 28: {
            int stable = MainActivity.$stable;
            return r0.d_2.L(null, r0.n0_2.i);
         }
         default:
            // Any variant above 28, and any negative one, builds a new PulseSpacing on each call.
            return new app.theme.PulseSpacing();
      }
   }

   /**
    * The engine runtime's stop as WrappedAdapter.stopEngine calls it: the runtime is one of these
    * values, and stopping runs its action.
    */
   public final Object stop() {
      return invoke();
   }

   /**
    * The second argument is discarded, and only the variant is kept.
    */
   public SharedValueFactory(int classId, Object ignored) {
      this.variant = classId;
   }
}

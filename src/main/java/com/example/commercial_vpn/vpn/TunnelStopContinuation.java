/*
 * Holds the state of a suspended AwgVpnController.stopAwg call. On resume it stores the result,
 * sets the top bit of label, and calls stopAwg again with null and itself. A suspended marker
 * passes through unchanged; any other value is wrapped.
 */
package com.example.commercial_vpn.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelStopContinuation extends ContinuationImpl {
   public int label;
   public final AwgVpnController tunnel;
   public Object result;

   public TunnelStopContinuation(AwgVpnController tunnel, ContinuationImpl $completion) {
      super($completion);
      this.tunnel = tunnel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.tunnel.stopAwg(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
   }
}

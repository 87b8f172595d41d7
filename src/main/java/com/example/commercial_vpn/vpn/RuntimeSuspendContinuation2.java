/*
 * Holds the suspended state of RuntimeController.restoreRuntime, including the link bridge and
 * active AWG session kept across suspension points; resuming re-enters the restore with this
 * continuation and wraps any final value in a Result.
 */
package com.example.commercial_vpn.vpn;

import p7.CoroutineSingletons;
import j7.Result;
import q7.ContinuationImpl;

public final class RuntimeSuspendContinuation2 extends ContinuationImpl {
   public LinkState bridge;
   public AwgActiveSession activeSession;
   public Object result;
   public int label;
   public final RuntimeController runtime;

   public RuntimeSuspendContinuation2(RuntimeController runtime, ContinuationImpl completion) {
      super(completion);
      this.runtime = runtime;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set to mark the call as a resume.
      this.label = this.label | Integer.MIN_VALUE;
      result = this.runtime.restoreRuntime(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}

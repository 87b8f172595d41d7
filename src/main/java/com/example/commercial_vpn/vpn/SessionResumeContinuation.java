/*
 * Resume point for RuntimeController.fenceStaleAnchor, with L$0 and Z$0 holding a session and a
 * flag for that method. On resumption it records the result, sets the sign bit of label, and calls
 * fenceStaleAnchor with a null first argument and itself. It wraps any outcome other than the
 * suspended marker in a Result.
 */
package com.example.commercial_vpn.vpn;

import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class SessionResumeContinuation extends ContinuationImpl {
   public AwgActiveSession L$0;
   public boolean Z$0;
   public Object result;
   public int label;
   public final RuntimeController this$0;

   public SessionResumeContinuation(RuntimeController owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.fenceStaleAnchor(null, this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}

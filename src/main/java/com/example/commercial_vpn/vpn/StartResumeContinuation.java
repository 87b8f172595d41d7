/*
 * Resume point for RuntimeController.restoreRuntimeFromStore, whose L$, I$ and J$ fields hold
 * values for that method. On resumption it records the result, sets the sign bit of label, and
 * re-enters the method with itself. It returns the method's outcome directly, without wrapping it
 * in a Result.
 */
package com.example.commercial_vpn.vpn;

import q7.ContinuationImpl;

public final class StartResumeContinuation extends ContinuationImpl {
   public r8.a_2 L$0;
   public StoredRuntime L$1;
   public r8.a_2 L$2;
   public AwgActiveSession L$3;
   public String L$4;
   public RestorePlan L$5;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public long J$0;
   public Object result;
   public int label;
   public final RuntimeController this$0;

   public StartResumeContinuation(RuntimeController owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.restoreRuntimeFromStore(this);
   }
}

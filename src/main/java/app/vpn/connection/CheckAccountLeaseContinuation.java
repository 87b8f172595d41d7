/*
 * Stores the resumed result and re-enters VpnConnectionViewModel.checkAccountLease with itself,
 * keeping no other state between calls.
 */
package app.vpn.connection;

public final class CheckAccountLeaseContinuation extends q7.c_2 {
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public CheckAccountLeaseContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Only the sign bit is set; the remaining label bits are preserved.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkAccountLease(null, this);
   }
}

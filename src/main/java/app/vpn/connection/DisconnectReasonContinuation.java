/*
 * Keeps a reason string and the resumed result between re-entries of
 * VpnConnectionViewModel.disconnect.
 */
package app.vpn.connection;

public final class DisconnectReasonContinuation extends q7.c_2 {
   public String reason;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public DisconnectReasonContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // The sign bit is set before disconnect is re-entered with a null first argument and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.disconnect(null, this);
   }
}

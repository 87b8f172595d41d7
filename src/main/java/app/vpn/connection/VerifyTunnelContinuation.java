/*
 * Keeps a connect request id and the resumed result between re-entries of
 * VpnConnectionViewModel.verifyTunnel.
 */
package app.vpn.connection;

public final class VerifyTunnelContinuation extends q7.c_2 {
   public String connectRequestId;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public VerifyTunnelContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Static call with the view model from this$0, two null arguments and this object.
      return VpnConnectionViewModel.verifyTunnel(this.this$0, null, null, this);
   }
}

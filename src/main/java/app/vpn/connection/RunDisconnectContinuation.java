/*
 * Holds an r8.a_2 stored as mutex, a step counter and the resumed result across re-entries of
 * VpnConnectionViewModel.runDisconnect.
 */
package app.vpn.connection;

public final class RunDisconnectContinuation extends q7.c_2 {
   public r8.a_2 mutex;
   public int step;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public RunDisconnectContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Static entry: the view model is passed from this$0 alongside this object.
      return VpnConnectionViewModel.runDisconnect(this.this$0, this);
   }
}

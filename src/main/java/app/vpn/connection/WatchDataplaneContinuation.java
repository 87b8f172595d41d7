/*
 * Keeps start and last-seen times, an attempt counter and the resumed result between re-entries of
 * VpnConnectionViewModel.watchDataplane.
 */
package app.vpn.connection;

public final class WatchDataplaneContinuation extends q7.c_2 {
   public long startedAtMs;
   public long lastSeenMs;
   public int attempt;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public WatchDataplaneContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters with a zero first argument and this object after setting the sign bit of label.
      return this.this$0.watchDataplane(0L, this);
   }
}

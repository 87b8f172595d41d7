/*
 * Holds a generation, start and last-seen timestamps and the resumed result across re-entries of
 * VpnConnectionViewModel.awaitConnected.
 */
package app.vpn.connection;

public final class AwaitConnectedContinuation extends q7.c_2 {
   public long generation;
   public long startedAtMs;
   public long lastSeenMs;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public AwaitConnectedContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before re-entering awaitConnected with
      // null and zero arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return VpnConnectionViewModel.awaitConnected(this.this$0, null, 0L, null, this);
   }
}

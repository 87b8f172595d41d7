/*
 * Carries the profile, a connected flag, start and deadline times and a forced flag across
 * re-entries of VpnConnectionViewModel.awaitTeardown.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.VpnProfile;

public final class AwaitTeardownContinuation extends q7.c_2 {
   public VpnProfile profile;
   public Boolean connected;
   public long startedAtMs;
   public long deadlineMs;
   public boolean forced;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public AwaitTeardownContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.awaitTeardown(null, 0L, this);
      // COROUTINE_SUSPENDED is passed back unchanged; any other result is wrapped in a j7.i_2
      // before returning to the caller.
      return result == p7.a_2.COROUTINE_SUSPENDED ? result : new j7.i_2(result);
   }
}

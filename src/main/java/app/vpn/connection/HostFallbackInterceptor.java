/*
 * Carries the attempt context (identifiers, deadline, step, lease, AWG session and settings,
 * profile and target) across re-entries of VpnConnectionViewModel.restoreState, which takes this
 * object as its only argument.
 */
package app.vpn.connection;

import app.cache.AwgSettings;
import com.example.commercial_vpn.vpn.AwgActiveSession;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.VpnProfile;

import provisioning.AccountLease;

public final class HostFallbackInterceptor extends q7.c_2 {
   public long attemptId;
   public long deadlineMs;
   public int step;
   public AccountLease lease;
   public AwgActiveSession session;
   public AwgSettings settings;
   public VpnProfile profile;
   public ConnectionTarget target;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public HostFallbackInterceptor(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, then re-enters restoreState.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.restoreState(this);
   }
}

/*
 * Saves the working state of VpnConnectionViewModel.connect (target and leases, UI state, counters
 * and a verification flag) so connect can be re-entered with only this object.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

import provisioning.AccountLease;

public final class ConnectAttemptContinuation extends q7.c_2 {
   public ConnectionTarget target;
   public AccountLease lease;
   public r8.a_2 mutex;
   public VpnUiState uiState;
   public AccountLease previousLease;
   public long intentGeneration;
   public int retries;
   public int step;
   public boolean verified;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public ConnectAttemptContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Sets the sign bit of label and calls connect with null and zero arguments, passing this
      // object last.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.connect(null, 0L, null, this);
   }
}

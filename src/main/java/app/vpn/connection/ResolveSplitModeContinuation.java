/*
 * Keeps a profile, a core type and a view model reference between re-entries of
 * VpnConnectionViewModel.resolveSplitMode.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.VpnCoreType;
import com.example.commercial_vpn.vpn.VpnProfile;

public final class ResolveSplitModeContinuation extends q7.c_2 {
   public VpnProfile profile;
   public VpnCoreType coreType;
   public VpnConnectionViewModel viewModel;
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public ResolveSplitModeContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Static call: the view model comes from this$0, the second argument is null, and this
      // object carries the saved state.
      return VpnConnectionViewModel.resolveSplitMode(this.this$0, null, this);
   }
}

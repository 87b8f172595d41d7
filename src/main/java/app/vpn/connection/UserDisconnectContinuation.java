/*
 * Stores only the resumed result between re-entries of VpnConnectionViewModel.userDisconnect.
 */
package app.vpn.connection;

public final class UserDisconnectContinuation extends q7.c_2 {
   public Object result;
   public int label;
   public final VpnConnectionViewModel this$0;

   public UserDisconnectContinuation(VpnConnectionViewModel viewModel, q7.c_2 completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.userDisconnect(0L, this);
      // COROUTINE_SUSPENDED passes through as is; any other value is wrapped in j7.i_2.
      return result == p7.a_2.COROUTINE_SUSPENDED ? result : new j7.i_2(result);
   }
}

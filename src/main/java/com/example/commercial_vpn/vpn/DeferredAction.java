/*
 * Runs one deferred call chosen by kind. Kind 0 releases a runtime. Kinds 1 to 3 may first request
 * a stop on a StopCoordinator, then submit a login, password recovery or registration form. Any
 * other kind passes a server node's address to a callback. target and payload are untyped and cast
 * according to kind, so a mismatched pair throws ClassCastException when invoked.
 */
package com.example.commercial_vpn.vpn;

import app.auth2.PasswordLoginViewModel;
import app.auth2.PasswordRecoveryViewModel;
import app.auth2.RegistrationViewModel;
import app.vpn.stop.StopCoordinator;
import app.vpn.util.VpnUtils;
import com.example.commercial_vpn.servers.ServerNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
   public final int kind;
   public final boolean flag;
   public final Object target;
   public final Object payload;

   /**
    * Always builds kind 0.
    */
   public DeferredAction(RuntimeReleaser target, String payload, boolean flag) {
      this.kind = 0;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
   }

   public DeferredAction(int kind, Object target, Object payload, boolean flag) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((RuntimeReleaser)this.target).releaseRuntime(((String)this.payload), this.flag);
            break;
         case 1:
            // flag only decides whether a stop is requested first; the form is submitted either
            // way.
            if (this.flag) {
               StopCoordinator.requestStop((StopCoordinator)this.target);
            }

            ((PasswordLoginViewModel)this.payload).submitLogin();
            break;
         case 2:
            if (this.flag) {
               StopCoordinator.requestStop((StopCoordinator)this.target);
            }

            ((PasswordRecoveryViewModel)this.payload).submitEmail();
            break;
         case 3:
            if (this.flag) {
               StopCoordinator.requestStop((StopCoordinator)this.target);
            }

            ((RegistrationViewModel)this.payload).submit();
            break;
         default:
            // For this kind, flag gates the whole call, and nothing runs when it is false.
            if (this.flag) {
               ((Function1)this.target).invoke(VpnUtils.serverNodeAddress((ServerNode)this.payload));
            }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Immutable IdentityAction record pairing a connection target with a SendPhase and an optional
 * connect request id. equals, hashCode and toString all derive from these three fields.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.SendPhase;

public final class ConfigTransportFailure implements IdentityAction {
   public final ConnectionTarget target;
   public final SendPhase phase;
   public final String connectRequestId;

   public ConfigTransportFailure(ConnectionTarget target, SendPhase phase, String connectRequestId) {
      super();
      this.target = target;
      this.phase = phase;
      this.connectRequestId = connectRequestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ConfigTransportFailure)) {
            return false;
         }

         ConfigTransportFailure failure = (ConfigTransportFailure)other;
         // target.equals is called directly, so target must not be null; phase is compared by
         // reference.
         if (!this.target.equals(failure.target)) {
            return false;
         }

         if (this.phase != failure.phase) {
            return false;
         }

         if (!z7.j_2.a(this.connectRequestId, failure.connectRequestId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int targetHash = this.target.hashCode();
      int phaseHash = this.phase.hashCode();
      String requestId = this.connectRequestId;
      int requestIdHash;
      if (requestId == null) {
         requestIdHash = 0;
      } else {
         requestIdHash = requestId.hashCode();
      }

      // Example: targetHash 7, phaseHash 3 and a null request id give (7*31+3)*31+0 = 6820.
      return (targetHash * 31 + phaseHash) * 31 + requestIdHash;
   }

   @Override
   public final String toString() {
      // Output reads ConfigTransportFailed(target=..., phase=..., connectRequestId=...), with the
      // builder, the request id and the closing parenthesis passed to e5.d0_2.k.
      StringBuilder builder = new StringBuilder("ConfigTransportFailed(target=");
      builder.append(this.target);
      builder.append(", phase=");
      builder.append(this.phase);
      builder.append(", connectRequestId=");
      return e5.d0_2.k(builder, this.connectRequestId, ")");
   }
}

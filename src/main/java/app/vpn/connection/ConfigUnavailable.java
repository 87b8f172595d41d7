/*
 * Immutable IdentityAction that carries only a connection target; equality, hashing and text all
 * delegate to that target.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

public final class ConfigUnavailable implements IdentityAction {
   public final ConnectionTarget target;

   public ConfigUnavailable(ConnectionTarget target) {
      super();
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ConfigUnavailable)) {
            return false;
         }

         ConfigUnavailable unavailable = (ConfigUnavailable)other;
         // Two instances are equal exactly when their targets are equal, and the hash is the
         // target's own hash, so a null target makes both equals and hashCode throw.
         if (!this.target.equals(unavailable.target)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "ConfigUnavailable(target=" + this.target + ")";
   }
}

/*
 * An immutable pair of a chosen VPN core type and the reason text for that choice. Equality
 * compares the protocol by reference and the reason by equals, and the hash combines both with the
 * usual 31 multiplier.
 */
package com.example.commercial_vpn.vpn;

public final class ResolvedRuntime {
   public final VpnCoreType protocol;
   public final String reason;

   public ResolvedRuntime(VpnCoreType protocol, String reason) {
      this.protocol = protocol;
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResolvedRuntime) {
            ResolvedRuntime runtime = (ResolvedRuntime)other;
            // reason is dereferenced here and in hashCode, so a null reason makes both throw.
            if (this.protocol != runtime.protocol || !this.reason.equals(runtime.reason)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.protocol.hashCode() * 31 + this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return "ResolvedRuntime(protocol=" + this.protocol + ", reason=" + this.reason + ")";
   }
}

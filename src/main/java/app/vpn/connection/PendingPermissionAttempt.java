/*
 * Immutable value pairing a target with its intent generation and an optional lease; equality and
 * hashing use all three.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

import provisioning.AccountLease;

public final class PendingPermissionAttempt {
   public final ConnectionTarget target;
   public final long intentGeneration;
   public final AccountLease lease;

   public PendingPermissionAttempt(ConnectionTarget target, long intentGeneration, AccountLease lease) {
      super();
      this.target = target;
      this.intentGeneration = intentGeneration;
      this.lease = lease;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PendingPermissionAttempt)) {
            return false;
         }

         PendingPermissionAttempt attempt = (PendingPermissionAttempt)other;
         // target.equals is called directly, so target must be non-null.
         if (!this.target.equals(attempt.target)) {
            return false;
         }

         if (this.intentGeneration != attempt.intentGeneration) {
            return false;
         }

         if (!z7.j_2.a(this.lease, attempt.lease)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // hash first holds the target hash and is then reused for the lease hash.
      int hash = this.target.hashCode();
      int head = r0.t0_2.f(hash * 31, 31, this.intentGeneration);
      AccountLease lease = this.lease;
      if (lease == null) {
         hash = 0;
      } else {
         hash = lease.hashCode();
      }

      // Unlike AccountBoundAttempt, the lease hash is added without a final multiply: a null lease
      // yields head unchanged, and a lease hash of 9 yields head + 9.
      return head + hash;
   }

   @Override
   public final String toString() {
      return "PendingPermissionAttempt(target=" + this.target + ", intentGeneration=" + this.intentGeneration + ", lease=" + this.lease + ")";
   }
}

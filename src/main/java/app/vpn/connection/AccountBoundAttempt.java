/*
 * Immutable value tying a connect attempt id and the intent generation it was started under to a
 * connection target and an optional account lease. Equality and hashing cover all four fields, so
 * two instances match only when ids, generations, targets and leases all agree.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

import provisioning.AccountLease;

public final class AccountBoundAttempt {
   public final long attemptId;
   public final long intentGeneration;
   public final ConnectionTarget target;
   public final AccountLease lease;

   public AccountBoundAttempt(long attemptId, long intentGeneration, ConnectionTarget target, AccountLease lease) {
      super();
      this.attemptId = attemptId;
      this.intentGeneration = intentGeneration;
      this.target = target;
      this.lease = lease;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the cheap long fields are checked before target
      // and lease are compared.
      if (this != other) {
         if (!(other instanceof AccountBoundAttempt)) {
            return false;
         }

         AccountBoundAttempt attempt = (AccountBoundAttempt)other;
         if (this.attemptId != attempt.attemptId) {
            return false;
         }

         if (this.intentGeneration != attempt.intentGeneration) {
            return false;
         }

         if (!z7.j_2.a(this.target, attempt.target)) {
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
      // attemptId and intentGeneration are folded first. target is read without a null check, so
      // hashCode needs a non-null target, while a null lease contributes 0.
      int head = r0.t0_2.f(Long.hashCode(this.attemptId) * 31, 31, this.intentGeneration);
      int targetHash = this.target.hashCode();
      AccountLease lease = this.lease;
      int leaseHash;
      if (lease == null) {
         leaseHash = 0;
      } else {
         leaseHash = lease.hashCode();
      }

      return (head + targetHash) * 31 + leaseHash;
   }

   @Override
   public final String toString() {
      return "AccountBoundAttempt(attemptId=" + this.attemptId + ", intentGeneration=" + this.intentGeneration + ", target=" + this.target + ", lease=" + this.lease + ")";
   }
}

/*
 * Immutable key naming a target, the generation it belongs to and a request id; equals compares
 * all three and hashCode mixes them.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

public final class FallbackRequest {
   public final ConnectionTarget target;
   public final long generation;
   public final long requestId;

   public FallbackRequest(ConnectionTarget target, long generation, long requestId) {
      super();
      this.target = target;
      this.generation = generation;
      this.requestId = requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FallbackRequest)) {
            return false;
         }

         FallbackRequest request = (FallbackRequest)other;
         if (!z7.j_2.a(this.target, request.target)) {
            return false;
         }

         if (this.generation != request.generation) {
            return false;
         }

         if (this.requestId != request.requestId) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int targetHash = this.target.hashCode();
      // Adds Long.hashCode(requestId) to the folded target and generation hash. Long.hashCode xors
      // the high and low 32 bits, so requestId 5 contributes 5 and requestId 2^32 contributes 1.
      // target must be non-null here.
      return Long.hashCode(this.requestId) + r0.t0_2.f(targetHash * 31, 31, this.generation);
   }

   @Override
   public final String toString() {
      return "FallbackRequest(target=" + this.target + ", generation=" + this.generation + ", requestId=" + this.requestId + ")";
   }
}

/*
 * ConnectOutcome that wraps one ConnectionFailure; equality, hashing and text delegate to it.
 */
package app.vpn.connection;

public final class FailedResult implements ConnectOutcome {
   public final ConnectionFailure failure;

   public FailedResult(ConnectionFailure failure) {
      super();
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FailedResult)) {
            return false;
         }

         FailedResult result = (FailedResult)other;
         if (!z7.j_2.a(this.failure, result.failure)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // failure is dereferenced directly, so it must be non-null for hashing.
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as Failed(failure=...), not the class name.
      return "Failed(failure=" + this.failure + ")";
   }
}

/*
 * Immutable IdentityAction describing a dataplane failure as an optional message plus a
 * DataplaneFailureSource.
 */
package app.vpn.connection;

public final class DataplaneFailed implements IdentityAction {
   public final String message;
   public final DataplaneFailureSource source;

   public DataplaneFailed(String message, DataplaneFailureSource source) {
      this.message = message;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DataplaneFailed)) {
            return false;
         }

         DataplaneFailed failure = (DataplaneFailed)other;
         if (!z7.j_2.a(this.message, failure.message)) {
            return false;
         }

         // source is compared by reference, which is enough because it is an enum.
         if (this.source != failure.source) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      // A null message hashes as 0, leaving just the source hash; message "ab" hashes to 3105,
      // giving 96255 + sourceHash. source must not be null here.
      return messageHash * 31 + this.source.hashCode();
   }

   @Override
   public final String toString() {
      return "DataplaneFailed(message=" + this.message + ", source=" + this.source + ")";
   }
}

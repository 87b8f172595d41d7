/*
 * Shared retry timing tables plus a check for whether two targets are the same endpoint.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.ConnectionTarget;

import java.util.List;

public abstract class RetryPolicy {
   /**
    * Each backoff doubles the previous one, from 2000 to 32000 across five steps.
    */
   public static final List retryBackoffs = y5.i1_2.E(new Long[]{2000L, 4000L, 8000L, 16000L, 32000L});
   public static final List quickRetryDelays = y5.i1_2.E(new Long[]{750L, 1750L});

   public static final boolean sameTarget(ConnectionTarget first, ConnectionTarget second) {
      boolean same;
      // Null on either side, including both null, gives false; otherwise serverId and mode are
      // compared with ==.
      if (first != null && second != null && first.serverId == second.serverId && z7.j_2.a(first.host, second.host) && z7.j_2.a(first.port, second.port) && z7.j_2.a(first.protocol, second.protocol) && first.mode == second.mode) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}

/*
 * An immutable value for one app process, made of its pid, uid and process name. Two identities
 * are equal when all three fields match, and the hash is built from the same three fields, so
 * equal identities always hash alike. The string form lists all three fields in order.
 */
package com.example.commercial_vpn.vpn;

import app.worker.StringConcat;
import animation.HashCombiner;

public final class AppProcessIdentity {
   public final int pid;
   public final String processName;
   public final int uid;

   public AppProcessIdentity(int pid, int uid, String processName) {
      this.pid = pid;
      this.uid = uid;
      this.processName = processName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppProcessIdentity) {
            AppProcessIdentity identity = (AppProcessIdentity)other;
            // processName is dereferenced here and in hashCode, so a null name makes both throw.
            if (this.pid != identity.pid || this.uid != identity.uid || !this.processName.equals(identity.processName)) {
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
      int hash = Integer.hashCode(this.pid) * 31;
      // The uid is folded into the pid's scaled hash through HashCombiner, and the name's hash is
      // added last.
      int combined = HashCombiner.combine(this.uid, hash, 31);
      return this.processName.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AppProcessIdentity(pid=");
      builder.append(this.pid);
      builder.append(", uid=");
      builder.append(this.uid);
      builder.append(", processName=");
      return StringConcat.concatWith(builder, this.processName, ")");
   }
}

/*
 * Wraps a single XrayRuntimeConfig as a value. Two instances are equal exactly when their configs
 * are equal, the hash code is the config's hash code, and toString renders Start(config=...).
 */
package com.example.commercial_vpn.vpn;

public final class StartCommand implements ProbeMarker {
   public final XrayRuntimeConfig config;

   public StartCommand(XrayRuntimeConfig config) {
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      // An identity match returns true before the configs are compared. A null argument, or one of
      // another type, is unequal.
      if (this != other) {
         if (other instanceof StartCommand) {
            StartCommand command = (StartCommand) other;
            if (this.config.equals(command.config)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Start(config=");
      builder.append(this.config);
      builder.append(')');
      return builder.toString();
   }
}

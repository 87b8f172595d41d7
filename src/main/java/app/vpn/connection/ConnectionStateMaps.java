/*
 * Filled once in the static initializer; each VpnCoreType ordinal maps to the case number a switch
 * uses, and unmatched ordinals stay 0.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.VpnCoreType;

// Ordinal lookup tables used by switch statements.
public abstract class ConnectionStateMaps {
   public static final int[] $SwitchMap$com$example$commercial_vpn$vpn$VpnCoreType;

   static {
      // Sized from values() so every VpnCoreType ordinal has a slot: ordinal 0 maps to 1, ordinal
      // 1 to 2, and any later ordinal reads 0.
      int[] coreTypeMap = new int[VpnCoreType.values().length];
      try {
         coreTypeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         coreTypeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$example$commercial_vpn$vpn$VpnCoreType = coreTypeMap;
      int[] stateMap = new int[ConnectionState.values().length];
      try {
         stateMap[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[5] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[6] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[0] = 4;
      } catch (NoSuchFieldError e) {}
   }
}

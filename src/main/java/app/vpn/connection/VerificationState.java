/*
 * Verification status values; declaration order fixes their ordinals.
 */
package app.vpn.connection;

public enum VerificationState {
   VERIFIED,
   CHECKING,
   LOST,
   UNVERIFIED;
}

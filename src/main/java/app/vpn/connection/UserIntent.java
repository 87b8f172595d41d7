/*
 * Possible user-facing actions, ranging from disconnect to blocked-in-app states.
 */
package app.vpn.connection;

public enum UserIntent {
   DISCONNECT,
   AUTH_REQUIRED,
   PRICING,
   CONNECT,
   RETRY_IN_APP,
   BLOCKED_IN_APP;
}

/*
 * Three-way probe outcome that keeps UNMEASURABLE separate from NOT_OK.
 */
package app.vpn.connection;

public enum ProbeResult {
   OK,
   NOT_OK,
   UNMEASURABLE;
}

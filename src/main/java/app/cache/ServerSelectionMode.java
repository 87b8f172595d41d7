/*
 * Two server selection modes; the no-argument AppSettings starts with AUTO.
 */
package app.cache;

public enum ServerSelectionMode {
    AUTO,
    MANUAL
}

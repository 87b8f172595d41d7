/*
 * Checked exception whose message and cause are passed unchanged to Exception.
 */
package app.auth3;

public class DeviceManagementException extends Exception {
    public DeviceManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}

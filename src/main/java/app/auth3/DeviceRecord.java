package app.auth3;

/**
 * The stored management session under the name ManagementSession's frames (ConnectContinuation,
 * VpnConnectContinuation) keep it: DeviceManagementSession implements it.
 */
public interface DeviceRecord {
}

/*
 * Empty marker type implemented by OpenSystemInstaller, RequestSourcePermission and UpdateFailed.
 */
package com.example.commercial_vpn.updates;

public interface UpdateState2 {
}

/*
 * Enumerates four path kinds: ABSENT, DIRECTORY, SYMLINK and OTHER.
 */
package com.example.commercial_vpn.vpn;

public enum PathKind {
    ABSENT,
    DIRECTORY,
    SYMLINK,
    OTHER
}

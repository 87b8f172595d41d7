/*
 * Maps free-form version text to an AwgVersion and lazily creates the single process-wide
 * AwgSessionManager.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

import requests.RequestHolder;

import java.util.Locale;
import java.util.Objects;

public final class AwgVersionParser {
    public static volatile RequestHolder cachedFactory;
    public static final AwgVersionParser DEFAULT = new AwgVersionParser();
    public static final AwgVersionParser FALLBACK = new AwgVersionParser();

    /**
     * Null or unrecognised text gives null. The input passes through h8.j_2.O0 and is lower-cased
     * with Locale.ROOT, so "V3.1" matches "v3.1" and gives V3_1. A bare "3" also maps to V3_1, not
     * V2.
     */
    public static AwgVersion parseVersion(String awgVersionString) {
        if (awgVersionString == null)
            return null;
        // Case-insensitive comparison
        switch (h8.j_2.O0(awgVersionString).toString().toLowerCase(Locale.ROOT)) {
            case "2":
            case "2.0":
            case "v2":
            case "awg2":
                return AwgVersion.V2;
            case "3":
            case "3.1":
            case "awg3":
            case "awg3.1":
            case "v3":
            case "v3.1":
                return AwgVersion.V3_1;
            default:
                return null;
        }
    }

    // Get an instance of the session manager
    public AwgSessionManager getInstance(Context context) {
        AwgSessionManager manager = AwgSessionManager.instance;
        if (manager == null) {
            synchronized (AwgSessionManager.class) {
                manager = AwgSessionManager.instance;
                if (manager == null) {
                    manager = new AwgSessionManager(Objects.requireNonNull(context.getApplicationContext()));
                    AwgSessionManager.instance = manager;
                }
            }
        }
        return manager;
    }
}

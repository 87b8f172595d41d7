/*
 * Unchecked exception for a failed fetch of the connection configuration, carrying the SendPhase
 * in which the I/O failed and a free-form detail string.
 */
package com.example.commercial_vpn.vpn;

import java.io.IOException;
import java.util.Locale;

public final class ConfigFetchException extends IllegalStateException {
    public final SendPhase failureKind;
    public final String detail;

    public ConfigFetchException(SendPhase sendPhase, IOException cause, String detail) {
        // The message ends with the phase name in lower case; Locale.ROOT keeps that lowercasing
        // the same on every device locale.
        super("Не удалось получить конфигурацию подключения (" + sendPhase.name().toLowerCase(Locale.ROOT) + ')', cause);
        this.failureKind = sendPhase;
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }
}

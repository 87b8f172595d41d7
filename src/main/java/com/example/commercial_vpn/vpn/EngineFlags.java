/*
 * Holds one process-wide boolean, started, initially false, in an AtomicBoolean so threads can
 * read and set it atomically.
 */
package com.example.commercial_vpn.vpn;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EngineFlags {
   public static final AtomicBoolean started = new AtomicBoolean(false);
}

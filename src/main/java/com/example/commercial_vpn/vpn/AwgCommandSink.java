package com.example.commercial_vpn.vpn;

import suspending.ContinuationBase;

/**
 * Single method taking a command string and the caller's continuation.
 */
public interface AwgCommandSink {
    Object submitCommand(String str, ContinuationBase continuation);
}

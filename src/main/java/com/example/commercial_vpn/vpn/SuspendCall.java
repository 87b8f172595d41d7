package com.example.commercial_vpn.vpn;

import continuations.ContinuationBase;

/**
 * A call that takes the continuation frame it may suspend on.
 */
public interface SuspendCall {
    Object invoke(ContinuationBase continuationBase);
}

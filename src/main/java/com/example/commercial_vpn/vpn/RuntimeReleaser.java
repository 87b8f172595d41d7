package com.example.commercial_vpn.vpn;

/**
 * What DeferredAction kind 0 hands a runtime back to: releases the runtime named by its ticket;
 * force is the action's flag.
 */
public interface RuntimeReleaser {
   void releaseRuntime(String ticket, boolean force);
}

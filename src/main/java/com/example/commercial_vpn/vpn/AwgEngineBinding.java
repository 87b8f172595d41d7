/*
 * Pairs an AwgEngineService with a string tag; a null tag throws at construction, but the engine
 * is not checked.
 */
package com.example.commercial_vpn.vpn;

public final class AwgEngineBinding {
    public final AwgEngineService engine;
    public final String tag;

    public AwgEngineBinding(AwgEngineService awgEngineService, String tag) {
        tag.getClass();
        this.engine = awgEngineService;
        this.tag = tag;
    }
}

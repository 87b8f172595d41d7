/*
 * Lists the two AWG protocol versions, each with its version string; for example V3_1 carries
 * "3.1".
 */
package com.example.commercial_vpn.vpn;

public enum AwgVersion {
    V2("2"),
    V3_1("3.1");

    public final String value;

    public static final AwgVersionParser PARSER = new AwgVersionParser();

    private AwgVersion(String value) {
        this.value = value;
    }
}

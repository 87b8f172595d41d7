// Stand-in for libXray's gomobile Logger interface (org.amnezia.vpn.protocol.xray.libXray.Logger).
package org.amnezia.vpn.protocol.xray.libXray;

public interface Logger {
    void error(String s);

    void warning(String s);

    long write(byte[] bs);
}

// Stand-in for libXray's gomobile DialerController interface (socket protection callback).
package org.amnezia.vpn.protocol.xray.libXray;

public interface DialerController {
    boolean protectFd(long fd);
}

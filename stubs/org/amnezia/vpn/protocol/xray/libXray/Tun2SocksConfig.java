// Stand-in for libXray's gomobile Tun2SocksConfig (the settings tun2socks starts with).
package org.amnezia.vpn.protocol.xray.libXray;

public final class Tun2SocksConfig {
    private long mtu;
    private String proxy;
    private String device;
    private String logLevel;

    public void setMTU(long mtu) { this.mtu = mtu; }
    public long getMTU() { return mtu; }
    public void setProxy(String proxy) { this.proxy = proxy; }
    public String getProxy() { return proxy; }
    public void setDevice(String device) { this.device = device; }
    public String getDevice() { return device; }
    public void setLogLevel(String logLevel) { this.logLevel = logLevel; }
    public String getLogLevel() { return logLevel; }
}

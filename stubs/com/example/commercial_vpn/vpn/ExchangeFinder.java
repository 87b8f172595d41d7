// Stand-in for okhttp3.internal.connection.ExchangeFinder (the name com.example.commercial_vpn.vpn.ExchangeFinder the
// restored code uses).
package com.example.commercial_vpn.vpn;

public interface ExchangeFinder {
    x8.RealConnection find();

    x8.RealRoutePlanner getRoutePlanner();
}

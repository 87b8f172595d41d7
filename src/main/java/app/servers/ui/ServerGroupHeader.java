/*
 * Lazy list item content that shows one notice row per server: a flag from the country code, the
 * localized city name and the fixed recommended-only protocol text. Both kind values run the same
 * steps and differ only in the group key passed to W, so the output is the same for either kind.
 */
package app.servers.ui;

import app.components.ServerListKt;

import com.example.commercial_vpn.servers.ServerNode;
import com.pulseflow.vpn.R;

import java.util.ArrayList;

public final class ServerGroupHeader extends z7.k implements y7.g {
    /**
     * 0 takes the first branch; every other value takes the second.
     */
    public final int kind;

    /**
     * Indexed directly by the item position, so the position must be below its size or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList servers;

    public ServerGroupHeader(int i, ArrayList arrayList) {
        // The 4 matches the four parameters that p takes.
        super(4);
        this.kind = i;
        this.servers = arrayList;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        String strStringResource;
        switch (this.kind) {
            case 0:
                z.b_2 lazyItemScope = (z.b_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                r0.o_2 sessionHandle = (r0.o_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Unless the caller already set them, bits 6 record whether the item scope changed
                // (4) or not (2), and bits 48 record whether the index changed (32) or not (16).
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= sessionHandle.f(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= sessionHandle.d(iIntValue) ? 32 : 16;
                }
                // Skips through R() only when the masked flags equal 146 and D() returns true; for
                // example 2 + 16 + 128 = 146.
                if ((iIntValue2 & 147) == 146 && sessionHandle.D()) {
                    sessionHandle.R();
                } else {
                    ServerNode serverNode = (ServerNode) servers.get(iIntValue);
                    sessionHandle.W(1484090410);
                    String countryCode = serverNode.getCountryCode();
                    // A null country code falls back to fallbackCountryCode for the flag only.
                    // cityDisplayName still receives the original code, which may be null.
                    if (countryCode == null) {
                        countryCode = ServersScreenKt.fallbackCountryCode(serverNode);
                    }
                    String strCountryCodeToFlag = ServerListKt.countryCodeToFlag(countryCode);
                    String strLocalizeCity = ServersScreenKt.cityDisplayName(serverNode.getName(), serverNode.getCountryCode(), sessionHandle);
                    // The third text is always the same string resource, whatever the server.
                    strStringResource = e9.g.H(R.string.servers_protocol_recommended_only, sessionHandle);
                    ServersScreenKt.NoticeRow(strCountryCodeToFlag, strLocalizeCity, strStringResource, null, sessionHandle, 0);
                    sessionHandle.q(false);
                }
                return j7.m_2.a;
            default:
                z.b_2 lazyItemScope2 = (z.b_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                r0.o_2 sessionHandle2 = (r0.o_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= sessionHandle2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= sessionHandle2.d(iIntValue3) ? 32 : 16;
                }
                if ((iIntValue4 & 147) == 146 && sessionHandle2.D()) {
                    sessionHandle2.R();
                } else {
                    ServerNode serverNode2 = (ServerNode) servers.get(iIntValue3);
                    sessionHandle2.W(1698496274);
                    String countryCode2 = serverNode2.getCountryCode();
                    if (countryCode2 == null) {
                        countryCode2 = ServersScreenKt.fallbackCountryCode(serverNode2);
                    }
                    String strCountryCodeToFlag2 = ServerListKt.countryCodeToFlag(countryCode2);
                    String strLocalizeCity2 = ServersScreenKt.cityDisplayName(serverNode2.getName(), serverNode2.getCountryCode(), sessionHandle2);
                    strStringResource = e9.g.H(R.string.servers_protocol_recommended_only, sessionHandle2);
                    ServersScreenKt.NoticeRow(strCountryCodeToFlag2, strLocalizeCity2, strStringResource, null, sessionHandle2, 0);
                    sessionHandle2.q(false);
                }
                return j7.m_2.a;
        }
    }
}

/*
 * Lazy list item content that renders one ServerListItem per server from the shared list, in one
 * of two modes set by the constructor used. Kind 0 marks the row whose id equals the stored
 * Integer; its click sends the address to onSelect through ConnectServerAction. Kind 1 never marks
 * a row; its click goes through ConnectManualAction, which sets MANUAL mode via onSelect and then
 * sends the address to the callback kept in selectedId. The three formatters turn each server's
 * latency, name and country into display strings.
 */
package app.servers.ui;

import app.components.ServerListKt;

import com.example.commercial_vpn.servers.ServerNode;

import java.util.ArrayList;

public final class ServerRowContent extends z7.k implements y7.g {
    /**
     * 0 from the first constructor and 1 from the second; p switches on it.
     */
    public final int kind;

    public final ArrayList servers;

    /**
     * Given the server's latency Integer; its result is cast to String.
     */
    public final y7.c_2 latencyFormatter;

    public final y7.c_2 nameFormatter;

    /**
     * Holds an Integer id, possibly null, in kind 0 and a callback in kind 1; p casts it to match
     * the kind.
     */
    public final Object selectedId;

    public final y7.c_2 countryFormatter;

    /**
     * Passed as the connect flag to the click action, so false makes clicks do nothing.
     */
    public final boolean selectable;

    public final y7.c_2 onSelect;

    /**
     * Kind 0 constructor; a null num means no row is marked as selected.
     */
    public ServerRowContent(ArrayList arrayList, y7.c_2 booleanSource, y7.c_2 booleanSource2,
                             Integer num, y7.c_2 booleanSource3, boolean z, y7.c_2 booleanSource4) {
        super(4);
        this.kind = 0;
        this.servers = arrayList;
        this.latencyFormatter = booleanSource;
        this.nameFormatter = booleanSource2;
        this.selectedId = num;
        this.countryFormatter = booleanSource3;
        this.selectable = z;
        this.onSelect = booleanSource4;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                z.b_2 lazyItemScope = (z.b_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                r0.o_2 sessionHandle = (r0.o_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Unless the caller already set them, bits 6 and 48 record whether the item scope
                // and the index changed. A masked value of 146 together with D() returning true
                // skips through R().
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= sessionHandle.f(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= sessionHandle.d(iIntValue) ? 32 : 16;
                }
                if ((iIntValue2 & 147) == 146 && sessionHandle.D()) {
                    sessionHandle.R();
                } else {
                    // The item position indexes servers directly, so it must be below
                    // servers.size().
                    ServerNode serverNode = (ServerNode) servers.get(iIntValue);
                    sessionHandle.W(1735925834);
                    String strLocalizeCity = ServersScreenKt.cityDisplayName(serverNode.getName(), serverNode.getCountryCode(), sessionHandle);
                    String strLocalizeCountry = ServersScreenKt.locationLabel(serverNode.getName(), serverNode.getCountryCode(), sessionHandle);
                    String str = (String) latencyFormatter.j(serverNode.getLatencyMs());
                    String str2 = (String) nameFormatter.j(serverNode);
                    Integer latencyMs = serverNode.getLatencyMs();
                    Integer num = (Integer) selectedId;
                    int id = serverNode.getId();
                    // A row is selected only when the stored id is non-null and equals this
                    // server's id. For example, stored 7 with id 7 gives true, while stored null
                    // gives false.
                    boolean z = num != null && num.intValue() == id;
                    String str3 = (String) countryFormatter.j(serverNode);
                    String countryCode = serverNode.getCountryCode();
                    // A null country code falls back for the flag only; cityDisplayName and
                    // locationLabel still receive the original code.
                    if (countryCode == null) {
                        countryCode = ServersScreenKt.fallbackCountryCode(serverNode);
                    }
                    String strCountryCodeToFlag = ServerListKt.countryCodeToFlag(countryCode);
                    String strBuildServerSubtitle = ServersScreenKt.countryDisplayName(serverNode.getName(), sessionHandle);
                    boolean z2 = selectable;
                    // All three checks run because | is used. The remembered action is rebuilt
                    // when the flag, the callback or the server changes, or when nothing has been
                    // remembered yet.
                    boolean zChanged = sessionHandle.g(z2) | sessionHandle.f(onSelect) | sessionHandle.f(serverNode);
                    Object objRememberedValue = sessionHandle.M();
                    if (zChanged || objRememberedValue == r0.l_2.a) {
                        objRememberedValue = new ConnectServerAction(z2, onSelect, serverNode);
                        sessionHandle.g0(objRememberedValue);
                    }
                    // The selected flag is the sixth argument, and the seventh is always false
                    // here.
                    ServerListKt.ServerListItem(strLocalizeCity, strLocalizeCountry, str, str2, latencyMs, z, false, str3, strCountryCodeToFlag, strBuildServerSubtitle, (y7.a_2) objRememberedValue, null, sessionHandle, 1572864, 0, 2048);
                    sessionHandle.q(false);
                }
                return j7.m_2.a;
            default:
                z.b_2 lazyItemScope2 = (z.b_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                r0.o_2 sessionHandle2 = (r0.o_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                // In this mode the slot holds the result callback instead of the selected id.
                y7.c_2 booleanSource = (y7.c_2) selectedId;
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
                    sessionHandle2.W(179868093);
                    String strLocalizeCity2 = ServersScreenKt.cityDisplayName(serverNode2.getName(), serverNode2.getCountryCode(), sessionHandle2);
                    String strLocalizeCountry2 = ServersScreenKt.locationLabel(serverNode2.getName(), serverNode2.getCountryCode(), sessionHandle2);
                    String str4 = (String) latencyFormatter.j(serverNode2.getLatencyMs());
                    String str5 = (String) nameFormatter.j(serverNode2);
                    Integer latencyMs2 = serverNode2.getLatencyMs();
                    String str6 = (String) countryFormatter.j(serverNode2);
                    String countryCode2 = serverNode2.getCountryCode();
                    if (countryCode2 == null) {
                        countryCode2 = ServersScreenKt.fallbackCountryCode(serverNode2);
                    }
                    String strCountryCodeToFlag2 = ServerListKt.countryCodeToFlag(countryCode2);
                    String strBuildServerSubtitle2 = ServersScreenKt.countryDisplayName(serverNode2.getName(), sessionHandle2);
                    boolean z3 = selectable;
                    // The result callback is added to the change checks because
                    // ConnectManualAction also holds it.
                    boolean zChanged2 = sessionHandle2.g(z3) | sessionHandle2.f(onSelect) | sessionHandle2.f(booleanSource) | sessionHandle2.f(serverNode2);
                    Object objRememberedValue2 = sessionHandle2.M();
                    if (zChanged2 || objRememberedValue2 == r0.l_2.a) {
                        objRememberedValue2 = new ConnectManualAction(z3, onSelect, booleanSource, serverNode2);
                        sessionHandle2.g0(objRememberedValue2);
                    }
                    // Always passes false for selected, so no row is marked in this mode.
                    ServerListKt.ServerListItem(strLocalizeCity2, strLocalizeCountry2, str4, str5, latencyMs2, false, false, str6, strCountryCodeToFlag2, strBuildServerSubtitle2, (y7.a_2) objRememberedValue2, null, sessionHandle2, 1769472, 0, 2048);
                    sessionHandle2.q(false);
                }
                return j7.m_2.a;
        }
    }

    /**
     * Kind 1 constructor; its arguments come in a different order from the kind 0 one, and the
     * last callback is stored in selectedId.
     */
    public ServerRowContent(ArrayList arrayList, y7.c_2 booleanSource, y7.c_2 booleanSource2,
                             y7.c_2 booleanSource3, boolean z, y7.c_2 booleanSource4, y7.c_2 booleanSource5) {
        super(4);
        this.kind = 1;
        this.servers = arrayList;
        this.latencyFormatter = booleanSource;
        this.nameFormatter = booleanSource2;
        this.countryFormatter = booleanSource3;
        this.selectable = z;
        this.onSelect = booleanSource4;
        this.selectedId = booleanSource5;
    }
}

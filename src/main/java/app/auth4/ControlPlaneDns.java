/*
 * Resolves host names, sending lookups for listed control-plane hosts through a network picked by
 * NetworkSelector while a VPN is reported active. Unlisted hosts, no active VPN, no selectable
 * network and a failed network-bound lookup all fall back to InetAddress.getAllByName. A
 * successful network-bound lookup also stores the resolved address strings in the shared
 * ControlPlaneRouting.networkSets map under the lowercased host name, so resolving a host updates
 * that map as a side effect.
 */
package app.auth4;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import network.NetworkSelector;

public final class ControlPlaneDns implements t8.j_2 {
    /**
     * Cast to NetworkSelector on every call, but only dereferenced after the isHostListed check,
     * so it can be null only while the hosts being resolved are unlisted.
     */
    public Object vpnState;

    public ControlPlaneDns() {
        this(null);
    }

    @Override // t8.j_2
    public final List a(String hostname) {
        try {
            Object list;
            NetworkSelector service = (NetworkSelector) this.vpnState;
            if (!ControlPlaneRouting.isHostListed(hostname)) {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    return k7.j_2.x0(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            }
            // Listed hosts still use the system resolver when no VPN is reported active, and the
            // reason is logged.
            if (!ControlPlaneRouting.isVpnActive(service.context)) {
                Log.d("PulseFlowControlPlane", "CONTROL_PLANE_DNS_DEFAULT host=" + hostname + " reason=no_active_vpn");
                try {
                    InetAddress[] allByName2 = InetAddress.getAllByName(hostname);
                    return k7.j_2.x0(allByName2);
                } catch (NullPointerException e2) {
                    UnknownHostException unknownHostException2 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException2.initCause(e2);
                    throw unknownHostException2;
                }
            }
            // Uses the same selection arguments as the request interceptor.
            SelectedNetwork network = service.selectNetwork(true, true);
            if (network == null) {
                Log.d("PulseFlowControlPlane", "CONTROL_PLANE_DNS_DEFAULT host=" + hostname + " reason=no_network");
                try {
                    InetAddress[] allByName3 = InetAddress.getAllByName(hostname);
                    return k7.j_2.x0(allByName3);
                } catch (NullPointerException e3) {
                    UnknownHostException unknownHostException3 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException3.initCause(e3);
                    throw unknownHostException3;
                }
            }
            // Every Throwable from the network-bound lookup is caught and kept in list in place of
            // a List, so it never propagates from here; the instanceof check below tells the two
            // cases apart.
            try {
                InetAddress[] allByName4 = network.network.getAllByName(hostname);
                list = k7.j_2.x0(allByName4);
            } catch (Throwable th) {
                list = new j7.h_2(th);
            }
            if (!(list instanceof j7.h_2)) {
                List list2 = (List) list;
                ConcurrentHashMap connected = ControlPlaneRouting.networkSets;
                // Locale.ROOT keeps the key independent of the device locale, so "Control.Host" is
                // stored as "control.host" even under a Turkish locale.
                String lowerName = hostname.toLowerCase(Locale.ROOT);
                ArrayList arrayList = new ArrayList();
                // Only non-null addresses that pass the z0 check are kept, and put replaces any
                // entry already stored for this host.
                for (Object obj : list2) {
                    String hostAddress = ((InetAddress) obj).getHostAddress();
                    if (!(hostAddress == null || h8.j_2.z0(hostAddress))) {
                        arrayList.add(hostAddress);
                    }
                }
                connected.put(lowerName, k7.k.J0(arrayList));
                String describe = network.describe();
                int size = list2.size();
                Log.d("PulseFlowControlPlane", "CONTROL_PLANE_DNS_BYPASS_ACTIVE host=" + hostname + " network=" + describe + " resolvedCount=" + size);
            }
            // A failure here means the network-bound lookup threw: nothing was stored, the
            // classified error is logged, and the system resolver's result or exception decides
            // the outcome.
            Throwable failure = j7.i_2.a(list);
            if (failure != null) {
                Log.d("PulseFlowControlPlane", "CONTROL_PLANE_DNS_FALLBACK host=" + hostname + " network=" + network.describe() + " code=" + ErrorClassifier.classify(failure));
                try {
                    InetAddress[] allByName5 = InetAddress.getAllByName(hostname);
                    return k7.j_2.x0(allByName5);
                } catch (NullPointerException e4) {
                    UnknownHostException unknownHostException4 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHostException4.initCause(e4);
                    throw unknownHostException4;
                }
            }
            return (List) list;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ControlPlaneDns(Object obj) {
        this.vpnState = obj;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

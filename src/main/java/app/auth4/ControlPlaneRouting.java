/*
 * Chooses when connections made by the app's own HTTP client are pinned to a network picked by a
 * NetworkBinder while a VPN is up, and supplies the pieces that do it. Hosts qualify through a set
 * built on demand plus the extra host sets in networkSets. isVpnActive tells whether a tunnel
 * counts as up, and the network helpers read ConnectivityManager state. configureClient puts
 * ControlPlaneDns, FlowControlSocketFactory and ControlPlaneInterceptor on a builder, all sharing
 * one NetworkBinder. The socket factory reads these host sets and isVpnActive for every socket, so
 * routing follows VPN changes made after the client is built.
 */
package app.auth4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.session.DefaultValueSupplier;
import connectivity.NetworkBinder;

import com.example.commercial_vpn.vpn.XrayRuntimeController;
import com.example.commercial_vpn.vpn.XrayVpnService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public abstract class ControlPlaneRouting {
    /**
     * Filled on demand from DefaultValueSupplier(6); isHostListed casts its value to a Set and
     * looks up lower-cased names, so only entries stored in lower case can ever match.
     */
    public static final j7.j_2 controlPlaneHosts;
    /**
     * Raw map whose values isControlPlaneHost casts to Set and searches with the host exactly as
     * given, not lower-cased; a value that is not a Set would throw ClassCastException there.
     */
    public static final ConcurrentHashMap networkSets;
    /** The lazy host list under the name ProbeTask reads (the property delegate's field name). */
    public static final j7.j_2 URL$delegate;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(6);
        controlPlaneHosts = new j7.j_2(supplier);
        networkSets = new ConcurrentHashMap();
        // Both names point at the same object, so reading either one reaches the same host set.
        URL$delegate = controlPlaneHosts;
    }

    public static boolean isHostListed(String host) {
        Set hosts = (Set) controlPlaneHosts.getValue();
        // A null host throws NullPointerException here; isControlPlaneHost rejects null before
        // calling. Example: "API.Example.COM" is looked up as "api.example.com".
        return hosts.contains(host.toLowerCase(Locale.ROOT));
    }

    public static boolean isVpnActive(Context context) {
        // Checked in order, stopping at the first true test: XrayVpnService.blockTunnel is set,
        // the Xray runtime reports active, or this app owns a VPN-transport network (transport 4)
        // while NetworkStateGate.enabled is false.
        return (XrayVpnService.blockTunnel != null)
                || (XrayRuntimeController.isActive())
                || (hasNetworkTransport(context, 4) && (!NetworkStateGate.enabled.get()));
    }

    // Looks for a network with the given transport that this app's own uid owns.
    private static boolean hasNetworkTransport(Context context, int transport) {
        // Below API level 30 the scan is skipped and the answer is false.
        if (Build.VERSION.SDK_INT < 30) return false;
        var cm = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (cm == null) return false;
        var ownerUid = android.os.Process.myUid();
        var target = transport;
        Object outcome;
        try {
            var nets = cm.getAllNetworks();
            var count = nets.length;
            boolean result = false;
            for (int i = 0; i < count; ++i) {
                Network network = nets[i];
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                // Only networks whose owner uid is this process's uid match, so a VPN network
                // owned by another app is not counted.
                if (capabilities != null && capabilities.hasTransport(target) && capabilities.getOwnerUid() == ownerUid) {
                    result = true;
                    break;
                }
            }
            outcome = result;
        } catch (Throwable e) {
            outcome = new j7.h_2(e);
        }

        // Any Throwable during the scan is caught, and the method then answers false instead of
        // throwing.
        return (boolean) ((outcome instanceof j7.h_2) ? false : outcome);
    }

    public static String currentTransportName(Context context) {
        Object transport;
        try {
            Context applicationContext = context.getApplicationContext();
            SelectedNetwork selected = new NetworkBinder(Objects.requireNonNull(applicationContext), 3).selectNetwork(false, false);
            if (selected == null) {
                transport = null;
            } else {
                NetworkCapabilities capabilities = selected.capabilities;
                // Transports are tested in the order WIFI, cellular, ethernet, so a network that
                // has both Wi-Fi and cellular reports "WIFI".
                if (capabilities.hasTransport(1)) {
                    transport = "WIFI";
                } else if (capabilities.hasTransport(0)) {
                    TelephonyManager telephony = applicationContext.getSystemService(TelephonyManager.class);
                    String networkOperator;
                    // A missing TelephonyManager, a null operator or one the h8.j_2.z0 check flags
                    // gives plain "CELLULAR"; an operator of "00101" gives "CELLULAR:00101".
                    if (telephony == null || (networkOperator = telephony.getNetworkOperator()) == null
                            || h8.j_2.z0(networkOperator)) {
                        networkOperator = null;
                    }
                    if (networkOperator != null) {
                        transport = "CELLULAR:".concat(networkOperator);
                    } else {
                        transport = "CELLULAR";
                    }
                } else if (capabilities.hasTransport(3)) {
                    transport = "ETHERNET";
                } else {
                    transport = "OTHER";
                }
            }
        } catch (Throwable e) {
            transport = new j7.h_2(e);
        }
        // Returns null both when the binder selects no network and when any Throwable occurs,
        // including requireNonNull failing on a null application context.
        return (String) (!(transport instanceof j7.h_2) ? transport : null);
    }

    /**
     * Answers true at the first network that passes isUsableUnderlying. A missing
     * ConnectivityManager or no passing network gives false. Unlike hasNetworkTransport,
     * exceptions from these calls are not caught.
     */
    public static boolean hasUsableNetwork(Context context) {
        ConnectivityManager cm = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (cm != null) {
            Network[] allNetworks = cm.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && isUsableUnderlying(capabilities)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Internet, not restricted, validated and not a VPN.
    public static boolean isUsableUnderlying(NetworkCapabilities capabilities) {
        return capabilities.hasCapability(12) && capabilities.hasCapability(15) && capabilities.hasCapability(16)
                && !capabilities.hasTransport(4);
    }

    /**
     * DNS, socket factory and interceptor are installed on every call. The protocol list and
     * builder.b and builder.f change only if a VPN already counts as active when this runs.
     */
    public static void configureClient(t8.w_2 builder, Context context) {
        Context applicationContext = context.getApplicationContext();
        NetworkBinder binder = new NetworkBinder(Objects.requireNonNull(applicationContext), 3);
        ControlPlaneDns dns = new ControlPlaneDns(binder);
        // Here, and for the socket factory and the protocol list below, builder.C is set to null
        // only when the new value differs from the one the builder already holds.
        if (!dns.equals(builder.l)) {
            builder.C = null;
        }
        builder.l = dns;
        FlowControlSocketFactory socketFactory = new FlowControlSocketFactory(binder);
        if (!socketFactory.equals(builder.o)) {
            builder.C = null;
        }
        builder.o = socketFactory;
        ControlPlaneInterceptor interceptor = new ControlPlaneInterceptor(0, binder);
        // Appended to builder.c rather than replacing anything already there.
        builder.c.add(interceptor);
        if (isVpnActive(applicationContext)) {
            Log.d("PulseFlowControlPlane",
                    "CONTROL_PLANE_CLIENT_WRAP_ENABLED reason=active_vpn transport=http1_single_use dynamic_bypass=true");
            // HTTP/1.1 only, with a pool that keeps no idle connections.
            t8.y_2 http11 = t8.y_2.HTTP_1_1;
            List single = ListUtils.listOf(http11);
            ArrayList protocols = new ArrayList<>(single);
            t8.y_2 h2PriorKnowledge = t8.y_2.H2_PRIOR_KNOWLEDGE;
            // Trace: protocols holds only HTTP_1_1, so this test and the h2 test pass, HTTP_1_0
            // and null are absent, and control reaches the assignments at the end. Each rejecting
            // branch calls an error helper and returns without touching s, b or f.
            if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11)) {
                l2.i0_2.r(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
                return;
            }
            if (protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
                l2.i0_2.r(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
                return;
            }
            if (!protocols.contains(t8.y_2.HTTP_1_0)) {
                if (!protocols.contains(null)) {
                    // Has no effect on the single-entry list built above.
                    protocols.remove(t8.y_2.SPDY_3);
                    if (!protocols.equals(builder.s)) {
                        builder.C = null;
                    }
                    List unmodifiable = Collections.unmodifiableList(protocols);
                    builder.s = unmodifiable;
                    builder.b = new o3.v_2(0, 1L, TimeUnit.NANOSECONDS);
                    builder.f = true;
                    return;
                }
                androidx.lifecycle.h0_2.r("protocols must not contain null");
                return;
            }
            l2.i0_2.r(protocols, "protocols must not contain http/1.0: ");
            return;
        }
        // With no active VPN at creation only this log differs. The socket factory still checks
        // isVpnActive for each socket, so later tunnels are still handled.
        Log.d("PulseFlowControlPlane",
                "CONTROL_PLANE_CLIENT_WRAP_ENABLED reason=no_active_vpn_at_creation transport=default dynamic_bypass=true");
    }
}

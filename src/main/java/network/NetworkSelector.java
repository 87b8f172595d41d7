package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.auth4.SelectedNetwork;

/**
 * Picks the network the control-plane traffic goes over. ControlPlaneDns, ControlPlaneInterceptor
 * and FlowControlSocketFactory ask for the underlying, validated network while a VPN is active;
 * ControlPlaneRouting asks for the current one to name its transport.
 */
public class NetworkSelector {
    public final Context context;

    public NetworkSelector(Context context) {
        this.context = context;
    }

    /**
     * Candidates are the networks with internet access; underlyingOnly drops VPN networks and
     * requireValidated drops networks not yet validated. The active network wins when it is a
     * candidate, else the first candidate in getAllNetworks order. Null when there is no
     * ConnectivityManager or no candidate.
     */
    public final SelectedNetwork selectNetwork(boolean underlyingOnly, boolean requireValidated) {
        ConnectivityManager cm = this.context.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return null;
        }
        Network active = cm.getActiveNetwork();
        SelectedNetwork first = null;
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                continue;
            }
            if (underlyingOnly && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))) {
                continue;
            }
            if (requireValidated && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                continue;
            }
            SelectedNetwork candidate = new SelectedNetwork(network, capabilities);
            if (network.equals(active)) {
                return candidate;
            }
            if (first == null) {
                first = candidate;
            }
        }
        return first;
    }
}

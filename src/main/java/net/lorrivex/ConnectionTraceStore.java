/*
 * Persists a rolling log of trace events as a JSON array in private shared preferences, capped at
 * 120 entries. The constructor loads the saved array once. Each record call builds a JSON object
 * from the event, wall-clock and elapsed-realtime timestamps, and a currentNetwork snapshot. It
 * appends that object to the in-memory array, trims the oldest entries and rewrites the whole
 * stored value.
 */
package net.lorrivex;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import h8.j_2;

import j7.h_2;
import j7.k;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last 120 trace events in private shared preferences, each with the
 * current non-VPN network it was recorded on.
 */
public final class ConnectionTraceStore implements ConnectionTraceSink {
    public final Context context;

    public final SharedPreferences prefs;

    /**
     * In-memory copy of the persisted events, oldest first, and mutated only inside the
     * synchronized record method.
     */
    public final JSONArray events;

    public ConnectionTraceStore(Context context) {
        Object parsed;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("connection_trace_private", 0);
        this.prefs = sharedPreferences;
        try {
            String string = sharedPreferences.getString("events_v1", null);
            // A missing key parses as "[]", giving an empty log on first run.
            parsed = new JSONArray(string == null ? "[]" : string);
        } catch (Throwable th) {
            parsed = new h_2(th);
        }
        JSONArray jSONArray = new JSONArray();
        // Any failure while reading or parsing, such as corrupt JSON, leaves an h_2 in parsed. The
        // store then starts from a fresh empty array instead of throwing.
        this.events = (JSONArray) (parsed instanceof h_2 ? jSONArray : parsed);
    }

    @Override
    public final synchronized void record(ConnectionTraceEvent connectionTraceEvent) throws JSONException {
        NetworkSnapshot snapshot = currentNetwork();
        JSONObject timed = new JSONObject().put("wallTimeMs", System.currentTimeMillis()).put("elapsedMs", SystemClock.elapsedRealtime());
        String str = connectionTraceEvent.type;
        Pattern typePattern = Pattern.compile("[^A-Za-z0-9_.:/= -]");
        typePattern.getClass();
        // Every character that is not a letter, digit, space or one of _ . : / = - becomes an
        // underscore. For example, type "conn fail!" becomes "conn fail_" before j_2.N0 is applied
        // with 48.
        String sanitizedType = typePattern.matcher(str).replaceAll("_");
        sanitizedType.getClass();
        JSONObject withType = timed.put("type", j_2.N0(sanitizedType, 48));
        Object attemptId = connectionTraceEvent.attemptId;
        JSONObject withGeneration = withType.put("attemptId", attemptId == null ? JSONObject.NULL : attemptId).put("generation", connectionTraceEvent.generation);
        Object serverId = connectionTraceEvent.serverId;
        JSONObject withServer = withGeneration.put("serverId", serverId == null ? JSONObject.NULL : serverId);
        String str2 = connectionTraceEvent.detail;
        Object detail;
        if (str2 != null) {
            Pattern detailPattern = Pattern.compile("[^A-Za-z0-9_.:/= -]");
            detailPattern.getClass();
            String sanitizedDetail = detailPattern.matcher(str2).replaceAll("_");
            sanitizedDetail.getClass();
            // Detail gets the same character filter but is passed to j_2.N0 with 96. A null detail
            // is stored as JSON null.
            detail = j_2.N0(sanitizedDetail, 96);
        } else {
            detail = JSONObject.NULL;
        }
        JSONObject withDetail = withServer.put("detail", detail);
        Object transport;
        // Without a snapshot, transport, networkHandle and interface all fall back to
        // JSONObject.NULL, so every entry has the same keys.
        if (snapshot == null || (transport = snapshot.transport) == null) {
            transport = JSONObject.NULL;
        }
        JSONObject withNetwork = withDetail.put("transport", transport).put("networkHandle", snapshot != null ? Long.valueOf(snapshot.handle) : JSONObject.NULL);
        Object interfaceName;
        if (snapshot == null || (interfaceName = snapshot.interfaceName) == null) {
            interfaceName = JSONObject.NULL;
        }
        this.events.put(withNetwork.put("interface", interfaceName));
        // Trims from the front. For example, appending the 121st entry makes the length 121, so
        // one remove(0) drops the oldest entry and 120 remain.
        while (this.events.length() > 120) {
            this.events.remove(0);
        }
        this.prefs.edit().putString("events_v1", this.events.toString()).apply();
    }

    /** Picks a validated non-VPN internet network, else the first one; null if none or on failure. */
    public final NetworkSnapshot currentNetwork() {
        Object result = null;
        Object next = null;
        NetworkSnapshot networkSnapshot = null;
        try {
            ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                Network[] allNetworks = connectivityManager.getAllNetworks();
                allNetworks.getClass();
                ArrayList arrayList = new ArrayList();
                for (Network network : allNetworks) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // These are Android constants: capability 12 is INTERNET and 16 is VALIDATED,
                    // and transports 0, 1, 3 and 4 are cellular, Wi-Fi, Ethernet and VPN. Networks
                    // with no capabilities, no internet capability or a VPN transport are skipped.
                    k networkCandidate = (networkCapabilities == null || !networkCapabilities.hasCapability(12) || networkCapabilities.hasTransport(4)) ? null : new k(network, networkCapabilities.hasTransport(0) ? "CELLULAR" : networkCapabilities.hasTransport(1) ? "WIFI" : networkCapabilities.hasTransport(3) ? "ETHERNET" : "OTHER", networkCapabilities.hasCapability(16));
                    if (networkCandidate != null) {
                        arrayList.add(networkCandidate);
                    }
                }
                // Picks the first candidate whose f field is true. If there is none, it falls back
                // to k7.k.l0 over the whole candidate list.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if ((Boolean) ((k) next).f) {
                        break;
                    }
                }
                k chosen = (k) next;
                if (chosen == null) {
                    chosen = (k) k7.k.l0(arrayList);
                }
                if (chosen != null) {
                    Network network2 = (Network) chosen.d;
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network2);
                    // The interface name is null when the link properties are unavailable.
                    networkSnapshot = new NetworkSnapshot((String) chosen.e, network2.getNetworkHandle(), linkProperties != null ? linkProperties.getInterfaceName() : null);
                }
            }
            result = networkSnapshot;
        } catch (Throwable th) {
            result = new h_2(th);
        }
        // Any exception during the lookup yields null instead of propagating.
        return result instanceof h_2 ? null : (NetworkSnapshot) result;
    }
}

/*
 * Defines one typed key per AccessStatus field and wires up a data store and a flow derived from
 * it. The constructor builds dataStore from a DispatchTask tied to this store, and only then
 * derives accessFlow from that store's data. putOrRemove is the write rule for each optional
 * value: a present value is written and an absent one removes its key.
 */
package app.session;

import android.content.Context;

import app.auth.DispatchTask;
import app.cache.SettingsFlow;

import app.async.q0_2;

public final class AccessStore {
    /**
     * Key types follow the AccessStatus fields: Boolean for signedIn, String for both states and
     * the plan texts, Long for trial seconds and Integer for the four counts. The two state values
     * are therefore kept as strings, not as their enum types.
     */
    public static final a4.h_2<Boolean> signedInKey = new a4.h_2<>("access_signed_in");
    public static final a4.h_2<String> accessStateKey = new a4.h_2<>("access_state");
    public static final a4.h_2<String> trialStateKey = new a4.h_2<>("access_trial_state");
    public static final a4.h_2<String> planNameKey = new a4.h_2<>("access_plan_name");
    public static final a4.h_2<String> expiresAtKey = new a4.h_2<>("access_expires_at");
    public static final a4.h_2<String> manageUrlKey = new a4.h_2<>("access_manage_url");
    public static final a4.h_2<String> planCodeKey = new a4.h_2<>("access_plan_code");
    public static final a4.h_2<String> rawStatusKey = new a4.h_2<>("access_raw_status");
    public static final a4.h_2<Long> trialRemainingKey = new a4.h_2<>("access_trial_remaining_seconds");
    public static final a4.h_2<Integer> maxDevicesKey = new a4.h_2<>("access_max_devices");
    public static final a4.h_2<Integer> devicesUsedKey = new a4.h_2<>("access_devices_used");
    public static final a4.h_2<Integer> maxServersKey = new a4.h_2<>("access_max_servers");
    public static final a4.h_2<Integer> serversUsedKey = new a4.h_2<>("access_servers_used");
    public final Context context;
    public final a4.e_2 dataStore;
    public final m8.i_2 accessFlow;

    public AccessStore(Context context) {
        this.context = context;
        // The DispatchTask gets mode 16 and this store while the constructor is still running, so
        // at that moment the store's accessFlow is still null.
        this.dataStore = a4.g.a(new DispatchTask(16, this));
        // Reads from the dataStore assigned just above, so this step must come after it. The data
        // is then wrapped in a SettingsFlow with mode 10 and passed through q0_2.k.
        m8.i_2 data = ((w3.e_2) this.dataStore.e).q();
        this.accessFlow = q0_2.k(new SettingsFlow(data, 10, this));
    }

    /** Writes the value under the key, or removes the key when the value is null. */
    public static final void putOrRemove(AccessStore store, a4.c_2 prefs, a4.h_2 key, Object value) {
        // A null value removes the key, so an optional field that is absent in a new status leaves
        // no earlier value behind under that key.
        if (value == null) {
            prefs.d(key);
            return;
        }
        prefs.e(key, value);
    }
}

/*
 * Lazily creates two process-wide objects and caches them in static fields: the host fallback
 * state read from SharedPreferences, and the API client built with a chain of interceptors. Both
 * getters first read the cached field, then lock on the singleton and read it again, so threads
 * that race on the first call still end up with one instance. getApiClient passes the fallback
 * state for the application context into a HostFallbackInterceptor and adds interceptors built
 * from the TokenStore. The static factories parse the primary and backup base URLs:
 * createFallbackInterceptor lets a parse failure escape, while createHostConfig leaves an
 * unparsable host out.
 */
package app.auth4;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.TokenStore;
import app.prefs.PrefsCallback;
import app.session.DefaultValueSupplier;
import app.storage.PrefsAction;
import provisioning.ProvisioningController;
import provisioning.ProvisioningStateHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ApiProvider {
    public static final ApiProvider INSTANCE = new ApiProvider();
    /**
     * Set once, under the lock in getApiClient; volatile so the unlocked read sees a fully built
     * client.
     */
    public static volatile q9.u0_2 apiClient;

    public final HostFallbackState getFallbackState(Context context) {
        // Unlocked fast path; the field is read again inside the lock because another thread may
        // have set it in between.
        HostFallbackState current = HostFallbackState.current;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            HostFallbackState current2 = HostFallbackState.current;
            if (current2 != null) {
                return current2;
            }
            Context appContext = context.getApplicationContext();
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = appContext.getSharedPreferences("host_fallback_state", 0);
            HostScope[] groups = HostScope.values();
            int capacity = k7.t_2.K(groups.length);
            // Room for one entry per HostScope, never less than 16.
            LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (HostScope endpoint : groups) {
                HostScope group = endpoint;
                // One key per scope, e.g. GLOBAL reads stick_until_ms_global; Locale.ROOT makes
                // the lowercasing independent of the device locale.
                String key = "stick_until_ms_" + group.name().toLowerCase(Locale.ROOT);
                // Only GLOBAL falls back to the unsuffixed key: with stick_until_ms=5000 and no
                // suffixed keys, GLOBAL maps to 5000 and every other scope maps to 0.
                long defaultValue = group == HostScope.GLOBAL ? prefs.getLong("stick_until_ms", 0L) : 0L;
                map.put(group, Long.valueOf(prefs.getLong(key, defaultValue)));
            }
            HostScope group2 = HostScope.GLOBAL;
            Long l = (Long) map.get(group2);
            // The loop put every scope, so GLOBAL is present; the 0 default only guards the
            // unboxing.
            long globalUntil = l != null ? l.longValue() : 0L;
            HostFallbackState it = new HostFallbackState(globalUntil, new PrefsCallback(20, prefs), map, new PrefsAction(6, prefs), 23);
            // Stored before the synchronized block ends, so later calls take the fast path.
            HostFallbackState.current = it;
            return it;
        }
    }

    /**
     * Same double-checked pattern as getFallbackState, keyed on the static apiClient field.
     */
    public final q9.u0_2 getApiClient(TokenStore store) {
        q9.u0_2 cached = apiClient;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            q9.u0_2 cached2 = apiClient;
            if (cached2 != null) {
                return cached2;
            }
            a9.m_2 retrofitBuilder = new a9.m_2(7);
            retrofitBuilder.f();
            t8.w_2 clientBuilder = new t8.w_2();
            clientBuilder.i = false;
            clientBuilder.j = false;
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.b(6L);
            clientBuilder.c(10L);
            clientBuilder.d(10L);
            clientBuilder.a(35L, unit);
            clientBuilder.e = RequestState.lock;
            // Interceptors are added to list c in this order: control plane, host fallback,
            // host-restricted auth, then the header interceptor.
            clientBuilder.c.add(new ControlPlaneInterceptor(1, store));
            Context appContext = store.context.getApplicationContext();
            // Uses the application context, so the cached fallback state is keyed to the process
            // rather than to the caller's context.
            clientBuilder.c.add(createFallbackInterceptor(HostFallbackState.DEFAULT_INSTANCE.getFallbackState(appContext)));
            clientBuilder.c.add(createHostConfig(store));
            clientBuilder.c.add(createHeaderInterceptor());
            // Runs only after all four interceptors are in place.
            ClientSetup.apply(clientBuilder, store.context.getApplicationContext());
            retrofitBuilder.b = new t8.x_2(clientBuilder);
            ((ArrayList) retrofitBuilder.d).add(new r9.a_2(new t6.e_2()));
            q9.u0_2 built = retrofitBuilder.g();
            apiClient = built;
            return built;
        }
    }

    /**
     * Passes fields d and e of each parsed URL, primary before fallback, together with
     * RetryPolicy.DEFAULT and a new DefaultValueSupplier; there is no try/catch, so an
     * IllegalArgumentException from parsing reaches getApiClient.
     */
    public static HostFallbackInterceptor createFallbackInterceptor(HostFallbackState effectiveState) {
        DefaultValueSupplier supplier = new DefaultValueSupplier(8);
        RetryPolicy policy = RetryPolicy.DEFAULT;
        t8.q_2 primaryBuilder = new t8.q_2();
        primaryBuilder.d(null, "https://api.service-host.example/");
        t8.r_2 primary = primaryBuilder.a();
        t8.q_2 fallbackBuilder = new t8.q_2();
        fallbackBuilder.d(null, "https://api-backup2.service-host.example/");
        t8.r_2 fallback = fallbackBuilder.a();
        return new HostFallbackInterceptor(primary.d, primary.e, fallback.d, fallback.e, effectiveState, policy, supplier);
    }

    /**
     * Pairs the account gate from the provisioning state with the set of hosts parsed from both
     * base URLs.
     */
    public static AuthInterceptor createHostConfig(TokenStore store) {
        ProvisioningController c = ProvisioningStateHolder.INSTANCE.getState(store.context).accountGate;
        t8.r_2 primary = null;
        try {
            t8.q_2 builder = new t8.q_2();
            builder.d(null, "https://api.service-host.example/");
            primary = builder.a();
        } catch (IllegalArgumentException e) {
            // an unparsable URL leaves its host out of the set
        }
        String primaryHost = primary != null ? primary.d : null;
        t8.r_2 fallback = null;
        try {
            t8.q_2 builder = new t8.q_2();
            builder.d(null, "https://api-backup2.service-host.example/");
            fallback = builder.a();
        } catch (IllegalArgumentException e) {
            // an unparsable URL leaves its host out of the set
        }
        String[] hosts = {primaryHost, fallback != null ? fallback.d : null};
        // LinkedHashSet keeps the primary host first and drops duplicates: if both URLs parse to
        // the same host the set has one entry, and if both fail it is empty.
        LinkedHashSet set = new LinkedHashSet();
        for (int i = 0; i < 2; i++) {
            String host = hosts[i];
            if (host != null) {
                set.add(host);
            }
        }
        return new AuthInterceptor(c, set);
    }

    /**
     * Sets field c to j9.a_2.NONE and registers the Authorization and X-Device-Id header names
     * through c(String), one call each.
     */
    public static j9.c_2 createHeaderInterceptor() {
        j9.c_2 loggingInterceptor = new j9.c_2();
        loggingInterceptor.c = j9.a_2.NONE;
        String[] headers = {"Authorization", "X-Device-Id"};
        for (int i = 0; i < 2; i++) {
            loggingInterceptor.c(headers[i]);
        }
        return loggingInterceptor;
    }
}

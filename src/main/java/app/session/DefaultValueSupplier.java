/*
 * Supplies one value per call to a(), chosen by the selector fixed at construction; the
 * Application constructor always uses 0. The class keeps no state of its own. Depending on the
 * selector, it reads or resets static state in the VPN service, host fallback, probe and network
 * gate classes, reads a clock, builds a host list or a new HostFallbackState, looks up hidden
 * SQLiteDatabase methods by reflection, or makes a UUID. Any selector without a case, from 15 up
 * or negative, returns Boolean.TRUE.
 */
package app.session;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.example.commercial_vpn.vpn.XrayDonorRuntime;
import com.example.commercial_vpn.vpn.XrayRuntimeController;
import com.example.commercial_vpn.vpn.XrayVpnService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import app.auth4.HostScope;
import app.auth4.FamilyState;
import app.auth4.ApiProvider;
import app.auth4.HostFallbackState;
import app.auth4.ListUtils;
import app.auth4.NetworkStateGate;
import app.auth4.ProbeState;

import provisioning.ChallengeDecoder;
import provisioning.DeviceIdentityKeys;

public final class DefaultValueSupplier implements y7.a_2 {
    /**
     * Picks which value a() returns; it is set once in a constructor and never changes.
     */
    public final int selector;

    public DefaultValueSupplier(Application application) {
        this.selector = 0;
    }

    public DefaultValueSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object a() {
        Object objInvoke = null;
        boolean z2 = true;
        switch (this.selector) {
            // True while blockTunnel is set or XrayRuntimeController reports running; false only
            // when both are off.
            case 0: {
                XrayRuntimeController controller = XrayVpnService.inSetup;
                if (XrayVpnService.blockTunnel == null && !XrayRuntimeController.isRunning()) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            }
            case 1: {
                XrayRuntimeController controller = XrayVpnService.inSetup;
                // Gives 10808 only when blockTunnel is set, tunnelRuntime is an XrayDonorRuntime
                // and its running flag is true; otherwise it returns null.
                if (XrayVpnService.blockTunnel == null || !(XrayVpnService.tunnelRuntime instanceof XrayDonorRuntime) || !XrayDonorRuntime.running.get()) {
                    z2 = false;
                }
                if (z2) {
                    objInvoke = 10808;
                }
                return objInvoke;
            }
            // Elapsed realtime in milliseconds. A throw is captured as a j7.h_2, which is then
            // replaced by 0.
            case 2: {
                Object result;
                try {
                    result = Long.valueOf(SystemClock.elapsedRealtime());
                } catch (Throwable th) {
                    result = new j7.h_2(th);
                }
                Long fallback = 0L;
                return Long.valueOf(((Number) (result instanceof j7.h_2 ? fallback : result)).longValue());
            }
            // The selector 1 test as a Boolean: true exactly when case 1 would return 10808, and
            // false when the check itself throws.
            case 3: {
                Object result;
                try {
                    XrayRuntimeController controller = XrayVpnService.inSetup;
                    result = Boolean.valueOf((XrayVpnService.blockTunnel == null || !(XrayVpnService.tunnelRuntime instanceof XrayDonorRuntime) || !XrayDonorRuntime.running.get() ? null : Integer.valueOf(10808)) != null);
                } catch (Throwable th2) {
                    result = new j7.h_2(th2);
                }
                return (Boolean) (result instanceof j7.h_2 ? Boolean.FALSE : result);
            }
            case 4:
                return new DeviceIdentityKeys().hasIdentityKeys();
            case 5: {
                // When a current HostFallbackState exists, sets each HostScope's primary failure
                // count and fallback deadline back to 0. It then sets probeInFlight to true,
                // whether or not a state existed, and returns j7.m_2.a.
                ApiProvider companion = HostFallbackState.DEFAULT_INSTANCE;
                HostFallbackState hostFallbackState = HostFallbackState.current;
                if (hostFallbackState != null) {
                    for (HostScope endpointGroup : HostScope.values()) {
                        FamilyState familyState = hostFallbackState.stateFor(endpointGroup);
                        familyState.primaryFailCount.set(0);
                        familyState.stickToFallbackUntilMs.set(0L);
                    }
                }
                ProbeState.probeInFlight.set(true);
                return j7.m_2.a;
            }
            case 6: {
                // Collects the hosts of the two fixed API base URLs, lowercased in Locale.ROOT. A
                // URL that t8.q_2 cannot parse, or one with no host, is skipped, so k7.k.J0 may
                // receive fewer than two entries.
                Iterable urls = ListUtils.listOf(new String[]{"https://api.acme-net.example/", "https://api-backup2.acme-net.example/"});
                ArrayList arrayList = new ArrayList();
                for (String url : (Iterable<String>) urls) {
                    t8.r_2 parsed = null;
                    try {
                        t8.q_2 builder = new t8.q_2();
                        builder.d(null, url);
                        parsed = builder.a();
                    } catch (IllegalArgumentException unused) {
                    }
                    String host;
                    String lowerCase;
                    if (parsed != null && (host = parsed.d) != null) {
                        lowerCase = host.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    if (lowerCase != null) {
                        arrayList.add(lowerCase);
                    }
                }
                return k7.k.J0(arrayList);
            }
            case 7:
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                return NetworkStateGate.enabled.get();
            case 9:
                return new HostFallbackState(0L, null, null, null, 255);
            case 10:
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                try {
                    // Looks up SQLiteDatabase.getThreadSession, a non-public method, and opens
                    // access to it. Any failure, for example the method being absent, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused2) {
                    return null;
                }
            case 12:
                try {
                    // Takes the Method from z4.b_2.g_2 and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                    // type. Returns null when either is missing or any step throws.
                    Method method = (Method) ((j7.d_2) z4.b_2.g_2).getValue();
                    Class cls;
                    return (method == null || (cls = method.getReturnType()) == null) ? null : cls.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                } catch (Throwable unused3) {
                    return null;
                }
            case 13:
                // Unix time in whole seconds, truncated by integer division; for example 1999 ms
                // gives 1.
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 14:
                // A fresh random version 4 UUID string on each call.
                return UUID.randomUUID().toString();
            default: {
                e8.d_2 state = e8.d_2.EMPTY;
                return Boolean.TRUE;
            }
        }
    }
}

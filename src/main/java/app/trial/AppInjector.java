package app.trial;

import android.content.Context;

import com.example.commercial_vpn.vpn.AwgEngineController;
import com.example.commercial_vpn.vpn.AwgVpnController;
import com.example.commercial_vpn.vpn.PersistXrayCore;
import com.example.commercial_vpn.vpn.TunnelEngineHost;
import com.example.commercial_vpn.vpn.VpnCoreType;
import com.example.commercial_vpn.vpn.XrayVpnController;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's injector, the type CommercialVpnApp casts its component to. The component is
 * SelfReference (the application component, DependencyContainer's parent), which CommercialVpnApp
 * makes once through its component manager and o4.c_2 kind 12; the code reaches it through h7.b_2.c().
 */
public class AppInjector implements h7.a_2 {
    /** How long a runtime start or stop waits for its engine's confirmation. */
    public static final long RUNTIME_COMMAND_TIMEOUT_MS = 10000L;

    private final Map<VpnCoreType, TunnelEngineHost> runtimeHosts = new EnumMap<>(VpnCoreType.class);

    /**
     * The engine host of a core type, made once per process: AWG the AWG engine controller's host,
     * Xray the Xray service's.
     */
    public synchronized TunnelEngineHost runtimeHost(Context context, VpnCoreType coreType) {
        TunnelEngineHost host = this.runtimeHosts.get(coreType);
        if (host == null) {
            Context app = context.getApplicationContext();
            host = coreType == VpnCoreType.XRAY
                    ? new XrayVpnController(new PersistXrayCore(app, RUNTIME_COMMAND_TIMEOUT_MS))
                    : new AwgVpnController(AwgEngineController.getInstance(app));
            this.runtimeHosts.put(coreType, host);
        }
        return host;
    }
}

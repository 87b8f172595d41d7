package app.auth;

import com.example.commercial_vpn.vpn.VpnProfile;

import java.util.List;

import provisioning.ProvisionedRouteCatalogState;
import provisioning.ProvisioningCatalogLease;

/**
 * Fields are typed Object because variant 0 stores a ServerRepository, LegacyFallbackState and
 * List, while other variants store a z7.u_2, an object and a ProvisionedRouteCatalogState.
 */
public final class SuspendLambda extends q7.i_2 implements y7.c_2 {
    public final int variant;

    public final Object repository;
    public final Object server;
    public final Object servers;

    public SuspendLambda(Object object, Object object2, Object object3, o7.c_2 continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.repository = object;
        this.server = object2;
        this.servers = object3;
    }

    /**
     * Builds a fresh instance from the same captures and the given continuation, runs its s at
     * once, and returns unit rather than what s returns.
     */
    @Override
    public final Object j(Object obj) {
        switch (variant) {
            case 0:
                SuspendLambda suspendLambda = new SuspendLambda((ServerRepository) this.repository, (LegacyFallbackState) this.server, (List) this.servers, (o7.c_2) obj, 0);
                j7.m_2 unit = j7.m_2.a;
                suspendLambda.s(unit);
                return unit;
            default:
                SuspendLambda suspendLambda2 = new SuspendLambda((z7.u_2) this.repository, this.server, (ProvisionedRouteCatalogState) this.servers, (o7.c_2) obj, 1);
                j7.m_2 unit2 = j7.m_2.a;
                suspendLambda2.s(unit2);
                return unit2;
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (variant) {
            case 0:
                f5.w_2.P(obj);
                ServerRepository.checkBundleUnchanged((ServerRepository) this.repository, (LegacyFallbackState) this.server);
                m8.c1_2 mutableStateFlow = ((ServerRepository) this.repository).cachedServers;
                // The list is installed only when cachedServers is empty, so a list already
                // present is never replaced here.
                if (((List) mutableStateFlow.getValue()).isEmpty()) {
                    List list = (List) this.servers;
                    mutableStateFlow.h(list);
                }
                return j7.m_2.a;
            default:
                f5.w_2.P(obj);
                z7.u_2 backendRef = (z7.u_2) this.repository;
                Object obj2 = this.server;
                f5.w_2.P(obj2);
                // Replaces backendRef.d with a copy of the profile that carries a lease built from
                // the catalog state.
                backendRef.d = VpnProfile.copy((VpnProfile) obj2, null, false, null, null, null, null, new ProvisioningCatalogLease((ProvisionedRouteCatalogState) this.servers), null, 786431);
                return j7.m_2.a;
        }
    }
}

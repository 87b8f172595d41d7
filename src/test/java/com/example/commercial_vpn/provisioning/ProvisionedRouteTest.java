package com.example.commercial_vpn.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.cache.ServerSelectionMode;
import com.example.commercial_vpn.vpn.AwgVersion;
import com.example.commercial_vpn.vpn.VpnCoreType;
import com.example.commercial_vpn.vpn.VpnProfile;

import org.junit.Test;

public class ProvisionedRouteTest {
    private static final String AWG = "[Interface]\nAddress = 10.8.0.2/32\nI1 = <b 0x01>\n"
            + "[Peer]\nPublicKey = b\nEndpoint = 127.0.0.1:51820\nPersistentKeepalive = 25\n";

    private static ProvisionedRoute route(String version, String quickConfig) {
        return new ProvisionedRoute("r1", 7, "Node", null, null, ProvisionedRoute.PROTOCOL_AWG, "127.0.0.1", 51820,
                version, quickConfig, null);
    }

    @Test
    public void awgRouteCarriesItsParsedConfigAndAnExplicitVersionWins() {
        VpnProfile detected = route(null, AWG).toConnectionProfile(ServerSelectionMode.AUTO);
        assertEquals(VpnCoreType.AMNEZIA_WG, detected.getCoreType());
        assertEquals(AWG, detected.getConfigText());
        assertEquals(AwgVersion.V3_1, detected.getAwgVersion());
        assertTrue(config.AmneziaConfigParser.hasPersistentKeepalive(detected.getParsedAwgConfig()));
        assertEquals(AwgVersion.V2, route("awg2", AWG).toConnectionProfile(ServerSelectionMode.AUTO).getAwgVersion());
        // No config, or one that can't be read, gives no profile.
        assertThrows(IllegalArgumentException.class, () -> route(null, null).toConnectionProfile(ServerSelectionMode.AUTO));
        assertThrows(IllegalArgumentException.class,
                () -> route(null, "[Peer]\nPublicKey = b\n").toConnectionProfile(ServerSelectionMode.AUTO));
    }
}

package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.example.commercial_vpn.vpn.AwgPeerConfig;
import com.example.commercial_vpn.vpn.AwgRuntimeConfig;
import com.example.commercial_vpn.vpn.AwgVersion;

import org.junit.Test;

import java.util.Arrays;

public class AmneziaConfigParserTest {
    private static final String INTERFACE = "[Interface]\nPrivateKey = a\nAddress = 10.8.0.2/32, fd00::2/128\n"
            + "DNS = 1.1.1.1, vpn.lan\nMTU = 1280\nJc = 4\nJmin = 40\nJmax = 70\nH1 = 1\n";

    private static String peer(String keepalive) {
        return "[Peer]\nPublicKey = b\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:51820\n" + keepalive;
    }

    @Test
    public void validConfigIsReadAndKeepsTheTunnelAlive() {
        AwgRuntimeConfig config = AmneziaConfigParser.parse(INTERFACE + "# comment\n" + peer("PersistentKeepalive = 25\n"));
        assertEquals(Arrays.asList("10.8.0.2/32", "fd00::2/128"), config.interfaceConfig.addresses);
        assertEquals(Arrays.asList("1.1.1.1"), config.interfaceConfig.dnsServers);
        assertEquals(Arrays.asList("vpn.lan"), config.interfaceConfig.dnsSearchDomains);
        assertEquals(Integer.valueOf(1280), config.interfaceConfig.mtu);
        AwgPeerConfig peer = (AwgPeerConfig) config.peers.get(0);
        assertEquals(51820, peer.endpoint.port);
        assertEquals(Integer.valueOf(25), peer.persistentKeepaliveSeconds);
        assertTrue(AmneziaConfigParser.hasPersistentKeepalive(config));
        // AWG 2's settings alone keep the config on V2; a 3.1 setting (I1) needs V3_1.
        assertEquals(AwgVersion.V2, config.detectVersion());
        assertEquals(AwgVersion.V3_1,
                AmneziaConfigParser.parse(INTERFACE + "I1 = <b 0x01>\n" + peer("")).detectVersion());
    }

    @Test
    public void missingOrOffPersistentKeepaliveIsRejected() {
        for (String keepalive : new String[] {"", "PersistentKeepalive = 0\n", "PersistentKeepalive = off\n"}) {
            assertFalse(keepalive, AmneziaConfigParser.hasPersistentKeepalive(
                    AmneziaConfigParser.parse(INTERFACE + peer(keepalive))));
        }
        // Every peer needs it, and a config with no peer has none.
        assertFalse(AmneziaConfigParser.hasPersistentKeepalive(AmneziaConfigParser.parse(
                INTERFACE + peer("PersistentKeepalive = 25\n") + peer(""))));
        assertFalse(AmneziaConfigParser.hasPersistentKeepalive(AmneziaConfigParser.parse(INTERFACE)));
    }

    @Test
    public void badValuesAreRejected() {
        String[] bad = {
            INTERFACE.replace("MTU = 1280", "MTU = big") + peer(""),
            INTERFACE + peer("").replace(":51820", ""),
            INTERFACE + peer("").replace(":51820", ":70000"),
            INTERFACE + peer("").replace("PublicKey = b", "PublicKey"),
            INTERFACE + "[Unknown]\n",
            peer("PersistentKeepalive = 25\n"),
            "Address = 10.8.0.2/32\n" + INTERFACE,
        };
        for (String text : bad) {
            assertThrows(text, IllegalArgumentException.class, () -> AmneziaConfigParser.parse(text));
        }
    }
}

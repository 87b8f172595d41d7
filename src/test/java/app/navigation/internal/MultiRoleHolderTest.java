package app.navigation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import config.Peer;
import crypto.Key;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class MultiRoleHolderTest {
    private static final String PUBLIC_KEY = "HIgo9xNzJMWLKASShiTqIybxZ0U3wGLiUeJ1PKf8ykw=";

    private static Peer parsePeer(String... lines) {
        MultiRoleHolder holder = new MultiRoleHolder(new ArrayList<>(), 23, null);
        holder.addPeer(new ArrayList<>(Arrays.asList(lines)));
        return ((List<Peer>) holder.first).get(0);
    }

    @Test
    public void derivesTheCurve25519PublicKey() {
        // RFC 7748, 6.1: Alice's key pair.
        Key privateKey = new Key(HexFormat.of().parseHex("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a"));
        Key publicKey = (Key) new MultiRoleHolder(privateKey).second;
        assertEquals("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a", publicKey.toHex());
    }

    @Test
    public void peerKeepaliveRules() {
        assertEquals(Optional.empty(), parsePeer("PublicKey = " + PUBLIC_KEY, "PersistentKeepalive = 0-0").persistentKeepalive);
        assertEquals(Optional.empty(), parsePeer("PublicKey = " + PUBLIC_KEY, "PersistentKeepalive = off").persistentKeepalive);
        assertEquals(Optional.of("5"), parsePeer("publickey = " + PUBLIC_KEY, "PersistentKeepalive = 5-5").persistentKeepalive);
        assertEquals(Optional.of("10-20"), parsePeer("PublicKey = " + PUBLIC_KEY, "PersistentKeepalive = 10-20").persistentKeepalive);
        for (String bad : new String[]{"-5", "20-10", "4294967296", "1-2-3"}) {
            assertThrows(bad, RuntimeException.class, () -> parsePeer("PublicKey = " + PUBLIC_KEY, "PersistentKeepalive = " + bad));
        }
    }

    @Test
    public void peerNeedsAKeyAndKnownLines() {
        Peer peer = parsePeer("PublicKey = " + PUBLIC_KEY, "AllowedIPs = 10.0.0.0/8, 10.0.0.0/8", "AllowedIPs = 0.0.0.0/0",
                "Endpoint = 192.0.2.1:51820");
        assertEquals(2, peer.allowedIps.size());
        assertTrue(peer.endpoint.isPresent());
        assertThrows(RuntimeException.class, () -> parsePeer("AllowedIPs = 0.0.0.0/0"));
        assertThrows(RuntimeException.class, () -> parsePeer("PublicKey = " + PUBLIC_KEY, "Junk = 1"));
    }

    @Test
    public void processStartTimeIsReadFromProc() throws IOException {
        Long start = MultiRoleHolder.readProcessStartTime((int) ProcessHandle.current().pid());
        assertTrue(start != null && start > 0);
        assertNull(MultiRoleHolder.readProcessStartTime(Integer.MAX_VALUE));
    }

    @Test
    public void ownershipStopsOnlyTheCurrentHandle() throws Exception {
        MultiRoleHolder ownership = new MultiRoleHolder(19);
        app.vpn.tunnel.BackendHandle current = new app.vpn.tunnel.BackendHandle();
        ownership.first = current;
        assertFalse(ownership.requestRelease(new app.vpn.tunnel.BackendHandle(), new logging.ErrorLogger()));
        assertTrue(ownership.requestRelease(current, new logging.ErrorLogger()));
        assertNull(ownership.first);
        assertNull(ownership.second);
    }
}

// Stand-in for AmneziaWG's config Config (n9.Config; the fields are awgconfig.ConfigBundle's): parses awg-quick text for real.
// A bad file (no [Interface], no PrivateKey, a peer without PublicKey, a bad key, address, endpoint or number, an unknown
// key, a line outside a section) throws BadConfigException, as Config.parse does.
package n9;

import awgconfig.ConfigParts;
import awgconfig.PeerConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

public final class Config extends awgconfig.ConfigBundle {
    private static final Set<String> OBFUSCATION = new HashSet<>(Arrays.asList(
            "jc", "jmin", "jmax", "s1", "s2", "s3", "s4", "h1", "h2", "h3", "h4",
            "i1", "i2", "i3", "i4", "i5", "j1", "j2", "j3", "itime"));

    private Config(ConfigParts iface, List<PeerConfig> peers) {
        super(iface, peers);
    }

    public static Config parse(InputStream stream) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) lines.add(line);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ConfigParts iface = null;
        List<PeerConfig> peers = new ArrayList<>();
        String section = null;
        PeerConfig peer = null;
        for (String raw : lines) {
            int hash = raw.indexOf('#');
            String line = (hash >= 0 ? raw.substring(0, hash) : raw).trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                String name = line.toLowerCase(Locale.ENGLISH);
                if (name.equals("[interface]")) {
                    if (iface != null) throw new BadConfigException("Duplicate [Interface] section");
                    iface = new ConfigParts();
                    section = "interface";
                } else if (name.equals("[peer]")) {
                    peer = new PeerConfig();
                    peers.add(peer);
                    section = "peer";
                } else {
                    throw new BadConfigException("Unknown section " + line);
                }
                continue;
            }
            int eq = line.indexOf('=');
            if (eq <= 0) throw new BadConfigException("Syntax error: " + line);
            String key = line.substring(0, eq).trim().toLowerCase(Locale.ENGLISH);
            String value = line.substring(eq + 1).trim();
            if ("interface".equals(section)) {
                parseInterface(iface, key, value);
            } else if ("peer".equals(section)) {
                parsePeer(peer, key, value);
            } else {
                throw new BadConfigException("Line outside a section: " + line);
            }
        }
        if (iface == null) throw new BadConfigException("Missing [Interface] section");
        if (iface.keyPair == null) throw new BadConfigException("Interface is missing PrivateKey");
        for (PeerConfig p : peers) {
            if (p.publicKey == null) throw new BadConfigException("Peer is missing PublicKey");
        }
        return new Config(iface, peers);
    }

    private static List<String> list(String value) {
        List<String> out = new ArrayList<>();
        for (String part : value.split(",")) {
            String t = part.trim();
            if (!t.isEmpty()) out.add(t);
        }
        return out;
    }

    private static int number(String key, String value, long max) {
        try {
            long n = Long.parseLong(value);
            if (n < 0 || n > max) throw new BadConfigException("Value out of range for " + key + ": " + value);
            return (int) n;
        } catch (NumberFormatException e) {
            throw new BadConfigException("Invalid number for " + key + ": " + value);
        }
    }

    private static void parseInterface(ConfigParts iface, String key, String value) {
        switch (key) {
            case "address":
                for (String a : list(value)) iface.addresses.add(InetNetwork.parse(a));
                break;
            case "dns":
                for (String d : list(value)) {
                    InetNetwork.parseAddress(d);
                    iface.dnsServers.add(d);
                }
                break;
            case "privatekey":
                iface.keyPair = new ConfigParts.KeyPair(keys.KeyMaterial.fromBase64(value));
                break;
            case "listenport":
                iface.listenPort = Optional.of(number(key, value, 65535));
                break;
            case "mtu":
                iface.mtu = Optional.of(number(key, value, 65535));
                break;
            case "excludedapplications":
                iface.excludedApplications.addAll(list(value));
                break;
            case "includedapplications":
                iface.includedApplications.addAll(list(value));
                break;
            default:
                if (!OBFUSCATION.contains(key)) throw new BadConfigException("Unknown Interface key " + key);
                if (!key.startsWith("i") && !key.startsWith("j")) number(key, value, 4294967295L);
                iface.obfuscation.put(key, value);
        }
    }

    private static void parsePeer(PeerConfig peer, String key, String value) {
        switch (key) {
            case "publickey":
                peer.publicKey = keys.KeyMaterial.fromBase64(value);
                break;
            case "presharedkey":
                peer.preSharedKey = Optional.of(keys.KeyMaterial.fromBase64(value));
                break;
            case "allowedips":
                for (String a : list(value)) peer.allowedIps.add(InetNetwork.parse(a));
                break;
            case "endpoint":
                peer.endpoint = Optional.of(InetEndpoint.parse(value));
                break;
            case "persistentkeepalive":
                int seconds = value.equalsIgnoreCase("off") ? 0 : number(key, value, 65535);
                peer.persistentKeepalive = seconds == 0 ? Optional.empty() : Optional.of(seconds);
                break;
            default:
                throw new BadConfigException("Unknown Peer key " + key);
        }
    }
}

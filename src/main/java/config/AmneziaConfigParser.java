package config;

import com.example.commercial_vpn.vpn.AwgEndpoint;
import com.example.commercial_vpn.vpn.AwgInterfaceConfig;
import com.example.commercial_vpn.vpn.AwgInterfaceExtensions;
import com.example.commercial_vpn.vpn.AwgPeerConfig;
import com.example.commercial_vpn.vpn.AwgRuntimeConfig;
import com.example.commercial_vpn.vpn.MutableAwgPeer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads awg-quick text into the app's own config model. Key material is never kept: only whether
 * PrivateKey and PresharedKey were declared. Parsing is lenient about what is missing (the engine
 * validates that before a start); it throws IllegalArgumentException only for text it cannot read:
 * a line outside a section, a line without '=', a bad number or endpoint, or no [Interface].
 */
public final class AmneziaConfigParser {
    private AmneziaConfigParser() {
    }

    public static AwgRuntimeConfig parse(String rawQuickConfig) {
        List<String> addresses = new ArrayList<>();
        List<String> dnsServers = new ArrayList<>();
        List<String> dnsSearchDomains = new ArrayList<>();
        Integer listenPort = null;
        Integer mtu = null;
        boolean privateKeyDeclared = false;
        boolean sawInterface = false;
        Map<String, String> ext = new HashMap<>();
        ArrayList<AwgPeerConfig> peers = new ArrayList<>();
        MutableAwgPeer peer = null;
        String section = null;
        for (String raw : rawQuickConfig.split("\\r?\\n")) {
            int hash = raw.indexOf('#');
            String line = (hash >= 0 ? raw.substring(0, hash) : raw).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                String name = line.substring(1, line.length() - 1).trim().toLowerCase(Locale.ROOT);
                if (peer != null) {
                    addPeer(peers, peer);
                    peer = null;
                }
                if (name.equals("interface")) {
                    sawInterface = true;
                    section = name;
                } else if (name.equals("peer")) {
                    peer = new MutableAwgPeer();
                    section = name;
                } else {
                    throw new IllegalArgumentException("Unknown AWG config section: " + line);
                }
                continue;
            }
            int eq = line.indexOf('=');
            if (eq <= 0) {
                throw new IllegalArgumentException("AWG config line is not key = value");
            }
            String key = line.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(eq + 1).trim();
            if ("interface".equals(section)) {
                switch (key) {
                    case "address":
                        addresses.addAll(split(value));
                        break;
                    case "dns":
                        for (String entry : split(value)) {
                            if (isIpLiteral(entry)) {
                                dnsServers.add(entry);
                            } else {
                                dnsSearchDomains.add(entry);
                            }
                        }
                        break;
                    case "listenport":
                        listenPort = integer(key, value);
                        break;
                    case "mtu":
                        mtu = integer(key, value);
                        break;
                    case "privatekey":
                        privateKeyDeclared = !value.isEmpty();
                        break;
                    default:
                        // Extension keys are kept as text; the rest of the interface is ignored.
                        ext.put(key, value);
                }
            } else if ("peer".equals(section)) {
                switch (key) {
                    case "publickey":
                        peer.publicKey = value;
                        break;
                    case "presharedkey":
                        peer.preSharedKeyDeclared = !value.isEmpty();
                        break;
                    case "allowedips":
                        peer.allowedIps.addAll(split(value));
                        break;
                    case "endpoint":
                        peer.endpoint = endpoint(value);
                        break;
                    case "persistentkeepalive":
                        peer.persistentKeepaliveRaw = value;
                        peer.persistentKeepaliveSeconds = keepaliveSeconds(value);
                        break;
                    default:
                        break;
                }
            } else {
                throw new IllegalArgumentException("AWG config line outside a section");
            }
        }
        if (peer != null) {
            addPeer(peers, peer);
        }
        if (!sawInterface) {
            throw new IllegalArgumentException("AWG config has no [Interface] section");
        }
        AwgInterfaceConfig interfaceConfig = new AwgInterfaceConfig(addresses, dnsServers, dnsSearchDomains,
                listenPort, mtu, privateKeyDeclared, extensions(ext));
        return new AwgRuntimeConfig(rawQuickConfig, interfaceConfig, peers);
    }

    /**
     * Every peer must keep the tunnel alive with a PersistentKeepalive above zero; without it a
     * dead tunnel can't be told from an idle one.
     */
    public static boolean hasPersistentKeepalive(AwgRuntimeConfig config) {
        if (config.peers.isEmpty()) {
            return false;
        }
        for (Object peer : config.peers) {
            Integer seconds = ((AwgPeerConfig) peer).persistentKeepaliveSeconds;
            if (seconds == null || seconds <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The settings beyond AWG 2's (Jc, Jmin, Jmax, S1, S2, H1-H4) need the 3.1 engine.
     */
    public static boolean supportsExtensions(AwgInterfaceExtensions extensions) {
        return extensions.cookieReplyPacketJunkSize != null || extensions.transportPacketJunkSize != null
                || extensions.specialJunkI1 != null || extensions.specialJunkI2 != null
                || extensions.specialJunkI3 != null || extensions.specialJunkI4 != null
                || extensions.specialJunkI5 != null || extensions.headerProtectionKeyDeclared
                || extensions.contentPaddingAddition != null || extensions.rekeyAfterTime != null
                || extensions.rekeyTimeout != null || extensions.rejectAfterTime != null
                || extensions.keepaliveTimeout != null || extensions.maxHandshakeAttempts != null
                || extensions.randomTrailers != null || extensions.disableCookies != null;
    }

    private static void addPeer(List<AwgPeerConfig> peers, MutableAwgPeer peer) {
        AwgPeerConfig built = peer.build();
        if (built != null) {
            peers.add(built);
        }
    }

    private static AwgInterfaceExtensions extensions(Map<String, String> ext) {
        if (ext.isEmpty()) {
            return null;
        }
        return new AwgInterfaceExtensions(
                integer("jc", ext.get("jc")), integer("jmin", ext.get("jmin")), integer("jmax", ext.get("jmax")),
                integer("s1", ext.get("s1")), integer("s2", ext.get("s2")), integer("s3", ext.get("s3")),
                integer("s4", ext.get("s4")),
                ext.get("h1"), ext.get("h2"), ext.get("h3"), ext.get("h4"),
                ext.get("i1"), ext.get("i2"), ext.get("i3"), ext.get("i4"), ext.get("i5"),
                ext.containsKey("headerprotectionkey"), ext.get("contentpaddingaddition"),
                ext.get("rekeyaftertime"), ext.get("rekeytimeout"), ext.get("rejectaftertime"),
                ext.get("keepalivetimeout"), ext.get("maxhandshakeattempts"), ext.get("randomtrailers"),
                ext.get("disablecookies"));
    }

    private static List<String> split(String value) {
        List<String> out = new ArrayList<>();
        for (String part : value.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                out.add(trimmed);
            }
        }
        return out;
    }

    private static Integer integer(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("AWG config " + key + " is not a number", e);
        }
    }

    // "off" and unreadable values leave the keepalive unset; the raw text is kept either way.
    private static Integer keepaliveSeconds(String value) {
        try {
            int seconds = Integer.parseInt(value.trim());
            return seconds >= 0 ? seconds : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static AwgEndpoint endpoint(String value) {
        int colon = value.lastIndexOf(':');
        if (colon <= 0 || colon == value.length() - 1) {
            throw new IllegalArgumentException("AWG endpoint has no port");
        }
        String host = value.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        int port;
        try {
            port = Integer.parseInt(value.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("AWG endpoint port is not a number", e);
        }
        if (port < 1 || port > 65535 || host.isEmpty()) {
            throw new IllegalArgumentException("AWG endpoint is out of range");
        }
        return new AwgEndpoint(port, value, host);
    }

    private static boolean isIpLiteral(String value) {
        return value.matches("\\d{1,3}(\\.\\d{1,3}){3}") || (value.contains(":") && value.matches("[0-9a-fA-F:.]+"));
    }

    /** The settings' dark mode icon, built once (the icon's cache, a static merged into this class). */
    public static q1.f_2 darkModeIcon;
}

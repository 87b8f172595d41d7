package diag;

import com.example.commercial_vpn.vpn.XrayRuntimeConfig;

import java.util.List;

/**
 * The one-line description of an Xray runtime config that the Xray diagnostics log under a label
 * (serviceConfig, intentConfig, donorRuntimeConfig): the transport choices and counts, and only
 * whether the server, user and key fields are present, never their values.
 */
public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    public static String describe(XrayRuntimeConfig config, String label) {
        List<String> alpn = config.stream.alpn;
        List<String> dns = config.dns;
        return label + "={type=" + config.type
                + ", serverPresent=" + present(config.server)
                + ", port=" + config.port
                + ", userIdPresent=" + present(config.user.id)
                + ", flowPresent=" + present(config.user.flow)
                + ", network=" + config.stream.network
                + ", security=" + config.stream.security
                + ", serverNamePresent=" + present(config.stream.serverName)
                + ", publicKeyPresent=" + present(config.stream.publicKey)
                + ", shortIdPresent=" + present(config.stream.shortId)
                + ", fingerprint=" + config.stream.fingerprint
                + ", alpnCount=" + (alpn == null ? 0 : alpn.size())
                + ", spiderXPresent=" + present(config.stream.spiderX)
                + ", dnsCount=" + (dns == null ? 0 : dns.size())
                + ", ticketPresent=" + present(config.runtimeCommandTicket)
                + "}";
    }

    private static boolean present(String value) {
        return value != null && !value.trim().isEmpty();
    }
}

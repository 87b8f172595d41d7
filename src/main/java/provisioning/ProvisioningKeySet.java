/*
 * Builds an ordered map from key ID to EC public key, admitting only keys on P-256. The static
 * block resolves the P-256 parameters once from the platform EC provider. The constructor then
 * checks each entry's ID, decodes its value from URL-safe Base64 as X.509 key bytes and compares
 * the curve parameters. Any bad entry aborts the whole construction, so verified is never assigned
 * with part of the input.
 */
package provisioning;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProvisioningKeySet {
    /**
     * Allowed ID: 1 to 64 characters drawn from letters, digits, dot, underscore and hyphen.
     */
    public static final h8.i_2 KEY_ID_PATTERN = new h8.i_2("[A-Za-z0-9._-]{1,64}");
    public static final ECParameterSpec P256_SPEC;
    public final LinkedHashMap verified;

    static {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec("secp256r1"));
            // An exception here escapes the static initializer, so it surfaces as
            // ExceptionInInitializerError when the class is first used.
            P256_SPEC = parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProvisioningKeySet(LinkedHashMap signingKeys) {
        LinkedHashMap destination = new LinkedHashMap<>(k7.t_2.K(signingKeys.size()));
        for (Map.Entry entry : (Set<Map.Entry>) signingKeys.entrySet()) {
            Object mapKey = entry.getKey();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!KEY_ID_PATTERN.b(key)) {
                androidx.lifecycle.h0_2.r("Invalid provisioning signing key ID");
                throw null;
            }
            Object decoded;
            try {
                // Uses the URL-safe alphabet, so a value containing '+' or '/' fails here and is
                // caught with the parse errors.
                byte[] source = Base64.getUrlDecoder().decode(value);
                decoded = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(source));
            } catch (Throwable throwable) {
                decoded = new j7.h_2(throwable);
            }
            // The catch stores a j7.h_2 built from the failure in decoded; a non-null result from
            // j7.i_2.a becomes an IllegalArgumentException carrying that cause.
            Throwable failure = j7.i_2.a(decoded);
            if (failure != null) {
                throw new IllegalArgumentException("Invalid provisioning signing key", failure);
            }
            PublicKey publicKey = (PublicKey) decoded;
            if (publicKey instanceof ECPublicKey) {
                ECKey ecKey = (ECPublicKey) publicKey;
                ECParameterSpec params = ecKey.getParams();
                EllipticCurve curve = params.getCurve();
                ECParameterSpec expected = P256_SPEC;
                // Accept only keys on the P-256 curve
                if (z7.j_2.a(curve, expected.getCurve()) && z7.j_2.a(params.getGenerator(), expected.getGenerator())
                        && z7.j_2.a(params.getOrder(), expected.getOrder()) && params.getCofactor() == expected.getCofactor()) {
                    // Stored under the original map key, in the input's iteration order.
                    destination.put(mapKey, ecKey);
                    continue;
                }
            }
            // Reached for a key that is not an ECPublicKey or whose parameters differ from P-256.
            androidx.lifecycle.h0_2.r("Provisioning signing key must be EC P-256");
            throw null;
        }
        this.verified = destination;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account binding ("pab") read from the access token's payload: the payload must be exactly
 * one JSON value with no repeated member and no nesting past depth 24 (Utils.validateJson).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenParserTest {
    static final String KEY = Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[32]);

    /** An unsigned access token with the given payload (the parser reads only the payload). */
    static String token(String payload) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(new byte[]{1, 2, 3});
    }

    private static TokenFailureReason reason(String payload) {
        return assertThrows(ProvisioningBindingException.class, () -> TokenParser.parseToken(token(payload))).reason;
    }

    @Test
    public void bindingIsReadOnlyFromOneWellFormedJsonValue() {
        assertEquals(KEY, TokenParser.parseToken(token("{\"sub\":\"a\",\"n\":{\"sub\":1},\"pab\":\"" + KEY + "\"}")));
        assertEquals(TokenFailureReason.MISSING_PAB, reason("{\"sub\":\"a\"}"));
        // A repeated member (a second "pab" a lenient parser would take) is malformed.
        assertEquals(TokenFailureReason.MALFORMED, reason("{\"pab\":\"" + KEY + "\",\"pab\":\"" + KEY + "\"}"));
        assertEquals(TokenFailureReason.MALFORMED, reason("{\"pab\":\"" + KEY + "\"} {}"));
        String deep = "[".repeat(25) + "]".repeat(25);
        assertEquals(TokenFailureReason.MALFORMED, reason("{\"pab\":\"" + KEY + "\",\"x\":" + deep + "}"));
    }
}

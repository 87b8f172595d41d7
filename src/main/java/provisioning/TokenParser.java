/*
 * Extracts the pab key from a three-part dot-separated token and refuses anything not in strict
 * form. parseToken splits the token, decodes each part with decodeSegment as canonical unpadded
 * base64url under size caps, decodes the middle part as strict UTF-8 JSON, and returns the pab
 * string once isValidKey confirms it encodes exactly 32 bytes. Every failure ends in
 * ProvisioningBindingException, with MISSING_PAB only when the payload has no pab member, and
 * decoded bytes are zeroed whether parsing succeeds or not.
 */
package provisioning;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.session.Utils;
import text.TextPattern;
import text.StringUtils;
import results.Failed;
import arrays.ArrayUtils;
import lang.Checks;
import app.auth4.ListUtils;

public final class TokenParser {
    public static final TokenParser INSTANCE = new TokenParser();
    public static final TextPattern TOKEN_PATTERN = new TextPattern("[A-Za-z0-9_-]+");
    /**
     * 43 base64url characters carry 258 bits, enough for 32 bytes plus 2 spare bits that must be
     * zero.
     */
    public static final TextPattern KEY_PATTERN = new TextPattern("[A-Za-z0-9_-]{43}");

    public static byte[] decodeSegment(String segment, int maxBytes) {
        byte[] decoded;
        // Caps the text before decoding; 98304 characters decode to at most 73728 bytes, and
        // maxBytes narrows that further.
        if (segment.length() > 98304 || !TOKEN_PATTERN.fullyMatches(segment)) {
            // fail always throws, so each throw null after it is never reached and only ends the
            // path.
            fail();
            throw null;
        }
        try {
            decoded = Base64.getUrlDecoder().decode(segment);
        } catch (Exception unused) {
            fail();
            throw null;
        }
        decoded.getClass();
        // Example for the canonical check below: "QR" decodes to the same single byte as "QQ" but
        // re-encodes as "QQ", so nonzero leftover bits are refused.
        if (decoded.length != 0 && decoded.length <= maxBytes) {
            // Only the canonical unpadded encoding is accepted
            if (Checks.same(Base64.getUrlEncoder().withoutPadding().encodeToString(decoded), segment)) {
                return decoded;
            }
        }
        // Zeroes the decoded bytes on every rejection after decoding.
        Arrays.fill(decoded, (byte) 0);
        fail();
        throw null;
    }

    public static String parseToken(String token) {
        // Null, blank and over-long tokens all fail as MALFORMED.
        if (token != null && !StringUtils.isBlank(token)) {
            if (token.length() <= 131072) {
                List segments = StringUtils.split(token, new char[]{'.'}, 4, 2);
                // Exactly three parts are needed and none may be empty, so a token like a..c is
                // refused.
                if (segments.size() != 3) {
                    fail();
                    throw null;
                }
                if (!segments.isEmpty()) {
                    Iterator iterator = segments.iterator();
                    while (iterator.hasNext()) {
                        if (((String) iterator.next()).length() == 0) {
                            fail();
                            throw null;
                        }
                    }
                }
                ArrayList decodedSegments = new ArrayList(3);
                try {
                    Iterator segmentIterator = segments.iterator();
                    int index = 0;
                    while (segmentIterator.hasNext()) {
                        Object next = segmentIterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against overflow before it picks a size cap.
                        if (index < 0) {
                            ListUtils.indexOverflow();
                            throw null;
                        }
                        String segment = (String) next;
                        // The payload segment may be larger than header and signature
                        int maxBytes = 16384;
                        if (index == 1) {
                            maxBytes = 65536;
                        }
                        // The decoded copy is added to the list at once, so the finally block
                        // zeroes it even if a later part fails.
                        decodedSegments.add(decodeSegment(segment, maxBytes));
                        index = nextIndex;
                    }
                    Object obj = decodedSegments.get(1);
                    obj.getClass();
                    byte[] payloadBytes = (byte[]) obj;
                    if (payloadBytes.length != 0 && payloadBytes.length <= 65536) {
                        String json;
                        try {
                            // REPORT makes invalid UTF-8 fail here instead of being replaced with
                            // substitute characters.
                            json = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(payloadBytes)).toString();
                        } catch (Exception unused) {
                            fail();
                            throw null;
                        }
                        json.getClass();
                        JSONObject object;
                        try {
                            Utils.validateJson(json);
                            object = new JSONObject(json);
                        } catch (Exception unused2) {
                            fail();
                            throw null;
                        }
                        // An absent pab gives MISSING_PAB; a present but non-string or badly
                        // shaped value gives MALFORMED.
                        if (object.has("pab")) {
                            Object opt = object.opt("pab");
                            String key = opt instanceof String ? (String) opt : null;
                            if (key == null) {
                                fail();
                                throw null;
                            }
                            if (!isValidKey(key)) {
                                fail();
                                throw null;
                            }
                            return key;
                        }
                        throw new ProvisioningBindingException(TokenFailureReason.MISSING_PAB);
                    }
                    fail();
                    throw null;
                } finally {
                    // Zeroes every decoded part, including on success; the returned key is a
                    // separate String and stays intact.
                    Iterator decodedIterator = decodedSegments.iterator();
                    while (decodedIterator.hasNext()) {
                        Object decoded = decodedIterator.next();
                        ArrayUtils.clear((byte[]) decoded);
                    }
                }
            }
            fail();
            throw null;
        }
        fail();
        throw null;
    }

    /**
     * Returns false instead of throwing for text outside the pattern, for a decode error and for a
     * non-canonical encoding; the decoded bytes are zeroed either way.
     */
    public static boolean isValidKey(String str) {
        Object obj;
        try {
            if (KEY_PATTERN.fullyMatches(str)) {
                byte[] decode = Base64.getUrlDecoder().decode(str);
                boolean valid = true;
                try {
                    if (decode.length != 32 || !Checks.same(Base64.getUrlEncoder().withoutPadding().encodeToString(decode), str)) {
                        valid = false;
                    }
                    obj = Boolean.valueOf(valid);
                } finally {
                    Arrays.fill(decode, (byte) 0);
                }
            } else {
                obj = Boolean.FALSE;
            }
        } catch (Throwable th) {
            obj = new Failed(th);
        }
        // A captured failure becomes false, so callers only ever see a boolean.
        Boolean bool = Boolean.FALSE;
        if (obj instanceof Failed) {
            obj = bool;
        }
        return ((Boolean) obj).booleanValue();
    }

    public static void fail() {
        throw new ProvisioningBindingException(TokenFailureReason.MALFORMED);
    }

    /**
     * Throws MALFORMED for a null or invalid key and returns normally otherwise.
     */
    public static void requireValidKey(String str) {
        if (str == null || !isValidKey(str)) {
            fail();
            throw null;
        }
    }
}

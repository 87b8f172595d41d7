/*
 * Prepares log text and errors for writing. redact masks credentials, keys and identifiers with
 * regex replacements. eventCode reduces a message to a short upper-case code, and errorCategory
 * maps a throwable to a coarse word. failureWithCode joins an operation name with that word into
 * an IllegalStateException.
 */
package com.example.commercial_vpn.vpn;

import callbacks.MatchTransform;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import text.CompanionHolder;
import text.StringUtils;
import text.StringsKt;

public abstract class VpnLogRedactor {
    public static final CompanionHolder bearerTokenPattern = new CompanionHolder("(?i)\\bBearer\\s+[A-Za-z0-9._~+/=-]+");

    /**
     * Group 1 keeps the header name and separator. The value runs to the first whitespace, comma
     * or closing brace, with any Bearer prefix absorbed.
     */
    public static final CompanionHolder authorizationPattern = new CompanionHolder("(?im)(\\bAuthorization\\s*[:=]\\s*)(?:Bearer\\s+)?[^\\s,}]+");

    /**
     * Matches a UUID in 8-4-4-4-12 hex form, in either letter case.
     */
    public static final CompanionHolder uuidPattern = new CompanionHolder("(?i)\\b[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\b");

    /**
     * Matches a listed JSON key followed by a quoted string value, such as "accessToken": "abc".
     * Group 1 runs up to the opening quote of the value, and group 2 is its closing quote.
     */
    public static final CompanionHolder sensitiveJsonPattern = new CompanionHolder("(?i)(\\\"(?:id|uuid|clientId|client_id|publicKey|public_key|shortId|short_id|privateKey|private_key|presharedKey|preshared_key|headerProtectionKey|header_protection_key|accessToken|access_token|refreshToken|refresh_token|token)\\\"\\s*:\\s*\\\")[^\\\"]*(\\\")");

    /**
     * Matches key = value or key: value at line start or after whitespace, a comma or a brace.
     * There is no (?i) flag, so case must match exactly: PrivateKey matches but privatekey does
     * not. Group 3 is the value, which may be double-quoted, single-quoted or bare.
     */
    public static final CompanionHolder sensitiveAssignmentPattern = new CompanionHolder("(?im)(^|[\\s,{])((?:user\\.id|clientId|client_id|uuid|publicKey|public_key|shortId|short_id|PrivateKey|private_key|PresharedKey|preshared_key|HeaderProtectionKey|header_protection_key|accessToken|access_token|refreshToken|refresh_token|token)\\s*[=:]\\s*)(\\\"[^\\\"]*\\\"|\'[^\']*\'|[^,\\s}\\]]+)");

    // A message that already starts with an upper-case code keeps it; known phrases map to fixed codes.
    public static String eventCode(String message) {
        // The code check runs on the trimmed, space-normalized text, but the phrase lookups below
        // use the raw message.
        String normalized = StringUtils.collapseSpaces(StringUtils.trimmed(message).toString(), ' ');
        // The whole string must be an upper-case letter followed by 2 to 63 upper-case letters,
        // digits or underscores, 3 to 64 characters in all. "OK" is too short and falls through to
        // the phrase lookups.
        Pattern pattern = Pattern.compile("[A-Z][A-Z0-9_]{2,63}");
        if (pattern.matcher((CharSequence)normalized).matches()) {
            return normalized;
        } else {
            // Specific phrases are tested before the bare "XRay service:" prefix, which every one
            // of them contains. A message with none of the phrases yields VPN_RUNTIME_EVENT.
            return StringsKt.contains((CharSequence)message, (CharSequence)"XRay service: start requested", false) ? "XRAY_SERVICE_START_REQUESTED" : (StringsKt.contains((CharSequence)message, (CharSequence)"XRay service: start command accepted", false) ? "XRAY_SERVICE_START_ACCEPTED" : (StringsKt.contains((CharSequence)message, (CharSequence)"XRay service: stop requested", false) ? "XRAY_SERVICE_STOP_REQUESTED" : (StringsKt.contains((CharSequence)message, (CharSequence)"XRay service: stop command", false) ? "XRAY_SERVICE_STOP_COMPLETED" : (StringsKt.contains((CharSequence)message, (CharSequence)"XRay service:", false) ? "XRAY_SERVICE_EVENT" : "VPN_RUNTIME_EVENT"))));
        }
    }

    public static String errorCategory(Throwable error) {
        String category;
        // Order matters: SocketTimeoutException and SSLException are both IOExceptions, so they
        // are tested before the general io branch.
        if (error instanceof SocketTimeoutException) {
            category = "timeout";
        } else if (error instanceof SSLException) {
            category = "tls";
        } else if (error instanceof IOException) {
            category = "io";
        } else if (error instanceof SecurityException) {
            category = "security";
        } else if (error instanceof IllegalArgumentException) {
            category = "invalid_input";
        } else if (error instanceof IllegalStateException) {
            category = "invalid_state";
        } else {
            // A null error gives "unknown"; any other unmatched throwable gives "unexpected".
            category = error == null ? "unknown" : "unexpected";
        }

        return category;
    }

    // Masks tokens, keys and ids before the text is logged.
    public static String redact(String message) {
        // Empty input is returned unchanged; message must be non-null, since length() is called on
        // it.
        if (message.length() == 0) {
            return message;
        } else {
            // Bearer tokens are masked first and UUIDs last, so a UUID left in text the other
            // patterns skipped is still replaced.
            String result = bearerTokenPattern.nativePattern.matcher(message).replaceAll("Bearer [REDACTED]");
            result = authorizationPattern.replace(result, new MatchTransform(11));
            // The JSON and assignment patterns capture the key and quotes as separate groups, so a
            // replacement can keep them and mask only the value.
            result = sensitiveJsonPattern.replace(result, new MatchTransform(12));
            result = sensitiveAssignmentPattern.replace(result, new MatchTransform(13));
            return uuidPattern.nativePattern.matcher(result).replaceAll("[REDACTED]");
        }
    }

    public static IllegalStateException failureWithCode(String operation, Throwable error) {
        // For example, operation "connect" with a SocketTimeoutException yields "connect failed
        // code=timeout". The throwable is not attached as a cause.
        return new IllegalStateException(operation + " failed code=" + errorCategory(error));
    }
}

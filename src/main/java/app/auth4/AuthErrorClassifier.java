/*
 * Decides whether an HTTP response means the caller's credentials were rejected, as opposed to a
 * subscription or plan refusal or a call that should not be judged. Only 401 and 403 responses
 * outside certain auth endpoints can qualify. A marker in the WWW-Authenticate header settles the
 * case at once. Otherwise the code reads the start of the body and runs a chain of checks: the
 * JSON detail text, subscription codes anywhere in the body, exact codes taken from JSON fields,
 * and finally keyword tests. The three code sets are shared by these checks and are compared with
 * lowercased text.
 */
package app.auth4;

import app.worker.StringConcat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract and holding only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class AuthErrorClassifier {
    /**
     * Codes that mark a credential failure when found exactly among the normalized JSON codes.
     * This check runs before the subscription check, so a response carrying both kinds of code
     * counts as an auth failure.
     */
    public static final Set AUTH_ERROR_CODES = k7.j_2.y0(new String[]{"auth_invalid", "authentication_invalid", "authentication_required", "invalid_token", "token_invalid", "token_expired", "expired_token", "invalid_jwt", "jwt_invalid", "jwt_expired", "session_revoked", "revoked_session", "session_invalid", "session_expired", "invalid token"});
    /**
     * Codes for a plan or billing refusal. The body is tested against them before JSON codes are
     * gathered, and one found in the detail text keeps the detail pass from succeeding.
     */
    public static final Set SUBSCRIPTION_ERROR_CODES = k7.j_2.y0(new String[]{"subscription_expired", "no_active_plan", "entitlement_denied", "plan_limit_exceeded", "access_forbidden", "forbidden_by_plan", "plan_forbidden", "subscription_required", "payment_required", "no_subscription"});
    /**
     * Used only in the keyword stage: the body must match one of these for a keyword-based true,
     * and a match also keeps the subscription, entitlement and plan words from forcing false.
     */
    public static final Set TOKEN_ERROR_CODES = k7.j_2.y0(new String[]{"invalid_token", "token_invalid", "token_expired", "session_revoked", "session_invalid", "jwt_invalid", "jwt_expired", "auth_invalid", "authentication_required", "unauthorized", "unauthenticated"});

    /**
     * Returns text only when the element is a t6.l_2 whose stored value d is a String. Absent
     * fields, nested objects and non-string primitives all give null.
     */
    public static String getStringField(t6.j_2 jsonObject, String key) {
        t6.g element = (t6.g) jsonObject.d.get(key);
        if (element != null && element instanceof t6.l_2) {
            t6.l_2 primitive = element.b();
            if (primitive.d instanceof String) {
                return primitive.f();
            }
        }
        return null;
    }

    public static boolean isAuthenticationFailure(String path, t8.d0_2 response) {
        Set subscriptionCodes = AuthErrorClassifier.SUBSCRIPTION_ERROR_CODES;
        // Calls to the passwordless, device, login and register auth paths, and to exactly
        // /auth/methods, are never classified as failures and fall through to false.
        if (!h8.q_2.m0(path, "/auth/passwordless/", false) && !h8.q_2.m0(path, "/auth/device/", false)
                && !path.equals("/auth/methods") && !h8.q_2.g0(path, "/auth/login", false)
                && !h8.q_2.g0(path, "/auth/register", false)) {
            int code = response.g;
            // Only 401 and 403 are candidates; any other status returns false without looking at
            // the header or body.
            if (code == 401 || code == 403) {
                String headerValue = response.i.a("WWW-Authenticate");
                if (headerValue == null) {
                    headerValue = null;
                }
                if (headerValue != null) {
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT keeps the header checks independent of the
                    // device locale; a missing header becomes an empty string.
                    headerValue = StringConcat.lowercase(locale, headerValue, locale);
                } else {
                    headerValue = null;
                }
                if (headerValue == null) {
                    headerValue = "";
                }
                // A header that matches one of these markers skips every body check and reaches
                // the final return true.
                if (!h8.j_2.p0(headerValue, "invalid_token", false)
                        && !h8.j_2.p0(headerValue, "error=\"invalid_token\"", false)
                        && !h8.j_2.p0(headerValue, "token_expired", false)) {
                    // Read at most the first 8 KiB of the body without consuming it.
                    t8.g0_2 responseBody = response.j;
                    String bodyText;
                    if (responseBody != null) {
                        Object readResult;
                        try {
                            k9.h_2 source = responseBody.h();
                            source.m(8192L);
                            // The count is the smaller of 8192 and the buffer's e field, so a body
                            // shorter than 8 KiB is read only as far as it is buffered.
                            long min = Math.min(8192L, source.c().e);
                            readResult = source.c().clone().M(min, h8.a_2.a);
                        } catch (Throwable th) {
                            // Read failures are wrapped instead of thrown; the next step turns the
                            // wrapper into an empty body.
                            readResult = new j7.h_2(th);
                        }
                        bodyText = (String) (readResult instanceof j7.h_2 ? null : readResult);
                        if (bodyText == null) {
                            bodyText = "";
                        }
                    } else {
                        bodyText = "";
                    }
                    // When z0 holds for the body text, including the empty text left by a missing
                    // body or a failed read, the result is false even for a 401.
                    if (h8.j_2.z0(bodyText)) {
                        return false;
                    }
                    Locale locale = Locale.ROOT;
                    String lowerBody = StringConcat.lowercase(locale, bodyText, locale);

                    Object detailMatch;
                    try {
                        Object parsed;
                        try {
                            parsed = r4.v_2.y(bodyText).a();
                        } catch (Throwable th) {
                            parsed = new j7.h_2(th);
                        }
                        // A root that is not a t6.j_2 makes this cast throw, and the outer catch
                        // turns that into a failed detail pass.
                        t6.j_2 root = (t6.j_2) (parsed instanceof j7.h_2 ? null : parsed);
                        boolean matches = false;
                        if (root != null) {
                            String detail = getStringField(root, "detail");
                            String detailText = "";
                            if (detail != null) {
                                String lowerDetail = h8.j_2.O0(detail).toString().toLowerCase(locale);
                                lowerDetail.getClass();
                                detailText = lowerDetail;
                            }
                            if (detailText.length() != 0) {
                                boolean mentionsSubscription = false;
                                for (Object subscriptionCode : subscriptionCodes) {
                                    if (h8.j_2.p0(detailText, (String) subscriptionCode, false)) {
                                        mentionsSubscription = true;
                                        break;
                                    }
                                }
                                if (!mentionsSubscription) {
                                    // The detail succeeds only if it names no subscription code
                                    // and matches either both invalid and token or one of the two
                                    // credential phrases; success leads straight to the final
                                    // return true.
                                    matches = h8.j_2.p0(detailText, "invalid", false) && h8.j_2.p0(detailText, "token", false)
                                            || h8.j_2.p0(detailText, "could not validate credentials", false)
                                            || h8.j_2.p0(detailText, "not authenticated", false);
                                }
                            }
                        }
                        detailMatch = matches;
                    } catch (Throwable th) {
                        detailMatch = new j7.h_2(th);
                    }

                    Boolean fallback = Boolean.FALSE;
                    // Any exception in the detail pass counts as no match, so the remaining checks
                    // still run.
                    if (!(Boolean) (detailMatch instanceof j7.h_2 ? fallback : detailMatch)) {
                        for (Object subscriptionCode : subscriptionCodes) {
                            // A subscription code anywhere in the body returns false before JSON
                            // codes are considered.
                            if (h8.j_2.p0(lowerBody, (String) subscriptionCode, false)) {
                                return false;
                            }
                        }

                        Object parsed;
                        try {
                            parsed = r4.v_2.y(bodyText).a();
                        } catch (Throwable th) {
                            parsed = new j7.h_2(th);
                        }
                        t6.j_2 root = (t6.j_2) (parsed instanceof j7.h_2 ? null : parsed);
                        Set errorCodes;
                        if (root == null) {
                            // When the body does not parse, k7.r_2.d serves as the code set.
                            errorCodes = k7.r_2.d;
                        } else {
                            LinkedHashSet rawCodes = new LinkedHashSet<>();
                            // Top-level candidates come from five fields; the LinkedHashSet drops
                            // repeated raw values and keeps field order.
                            for (String key : (List<String>) ListUtils.asList(new String[]{"code", "error", "error_code", "reason", "detail"})) {
                                String value = getStringField(root, key);
                                if (value != null) {
                                    rawCodes.add(value);
                                }
                            }
                            t6.j_2 meta = null;
                            t6.g metaElement = (t6.g) root.d.get("meta");
                            // Only a nested meta object adds more codes; a meta field of any other
                            // kind is ignored.
                            if (metaElement != null && metaElement instanceof t6.j_2) {
                                meta = metaElement.a();
                            }
                            if (meta != null) {
                                for (String key : (List<String>) ListUtils.asList(new String[]{"code", "reason", "error", "error_code"})) {
                                    String value = getStringField(meta, key);
                                    if (value != null) {
                                        rawCodes.add(value);
                                    }
                                }
                            }
                            ArrayList normalizedCodes = new ArrayList<>(k7.l_2.d0(rawCodes));
                            // Each raw code passes through O0 and Locale.ROOT lowercasing, and
                            // values that z0 accepts are dropped before the set is built.
                            for (Object rawCode : rawCodes) {
                                String trimmed = h8.j_2.O0((String) rawCode).toString();
                                String lowerCode = trimmed.toLowerCase(Locale.ROOT);
                                lowerCode.getClass();
                                normalizedCodes.add(lowerCode);
                            }
                            ArrayList nonBlankCodes = new ArrayList<>();
                            for (Object normalizedCode : normalizedCodes) {
                                if (!h8.j_2.z0((String) normalizedCode)) {
                                    nonBlankCodes.add(normalizedCode);
                                }
                            }
                            errorCodes = k7.k.J0(nonBlankCodes);
                        }

                        // Auth codes are checked first, so if one field normalizes to
                        // token_expired and another to payment_required, the result is true.
                        for (Object errorCode : errorCodes) {
                            if (AUTH_ERROR_CODES.contains(errorCode)) {
                                return true;
                            }
                        }
                        for (Object errorCode : errorCodes) {
                            if (subscriptionCodes.contains(errorCode)) {
                                return false;
                            }
                        }

                        // Keyword stage, reached only when no exact code decided the outcome.
                        boolean mentionsTokenCode = false;
                        for (Object tokenCode : TOKEN_ERROR_CODES) {
                            if (h8.j_2.p0(lowerBody, (String) tokenCode, false)) {
                                mentionsTokenCode = true;
                                break;
                            }
                        }
                        // Subscription, entitlement or plan wording forces false unless a token
                        // code also appears.
                        if ((h8.j_2.p0(lowerBody, "subscription", false) || h8.j_2.p0(lowerBody, "entitlement", false)
                                || h8.j_2.p0(lowerBody, "plan", false)) && !mentionsTokenCode) {
                            return false;
                        }
                        boolean mentionsCredential = h8.j_2.p0(lowerBody, "token", false) || h8.j_2.p0(lowerBody, "session", false)
                                || h8.j_2.p0(lowerBody, "jwt", false) || h8.j_2.p0(lowerBody, "auth", false);
                        boolean mentionsFailure = h8.j_2.p0(lowerBody, "invalid", false) || h8.j_2.p0(lowerBody, "expired", false)
                                || h8.j_2.p0(lowerBody, "revoked", false);
                        // Falling through to true needs all three: a credential word, a failure
                        // word and a token code.
                        if (!mentionsCredential || !mentionsFailure || !mentionsTokenCode) {
                            return false;
                        }
                    }
                }
                // Reached from a header marker, a successful detail pass, an exact auth code or a
                // keyword stage that passed.
                return true;
            }
        }
        return false;
    }
}

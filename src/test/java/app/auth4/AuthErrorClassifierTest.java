package app.auth4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

/** Status mapping: which 401/403 answers count as failed credentials rather than a refusal by plan. */
public class AuthErrorClassifierTest {
    static boolean failure(String path, int code, String wwwAuthenticate, String body) {
        Response.Builder b = new Response.Builder()
                .request(new Request.Builder().url("https://api.service-host.example" + path).build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status")
                .body(ResponseBody.create(body, MediaType.get("application/json")));
        if (wwwAuthenticate != null) {
            b.header("WWW-Authenticate", wwwAuthenticate);
        }
        return AuthErrorClassifier.isAuthenticationFailure(path, t8.d0_2.of(b.build()));
    }

    @Test
    public void onlyAuthorizedRoutesAnswering401Or403Count() {
        assertFalse(failure("/auth/login", 401, null, "{\"code\":\"invalid_token\"}"));
        assertFalse(failure("/auth/passwordless/verify", 401, null, "{\"code\":\"invalid_token\"}"));
        assertFalse(failure("/auth/device/verify", 403, null, "{\"code\":\"token_expired\"}"));
        assertFalse(failure("/auth/me", 500, null, "{\"code\":\"invalid_token\"}"));
        assertFalse(failure("/auth/me", 401, null, ""));
    }

    @Test
    public void headerDetailAndCodesMarkFailedCredentials() {
        assertTrue(failure("/auth/me", 401, "Bearer error=\"invalid_token\"", ""));
        assertTrue(failure("/auth/me", 401, null, "{\"detail\":\"Could not validate credentials\"}"));
        assertTrue(failure("/billing/summary", 401, null, "{\"code\":\"invalid_token\",\"detail\":\"Access token is not valid\"}"));
        assertTrue(failure("/auth/me", 403, null, "{\"error\":\"denied\",\"meta\":{\"code\":\"Session_Revoked\"}}"));
    }

    @Test
    public void subscriptionRefusalsAreNotCredentialFailures() {
        assertFalse(failure("/connect/config", 403, null, "{\"code\":\"subscription_required\",\"detail\":\"No active plan\"}"));
        assertFalse(failure("/connect/config", 403, null, "{\"detail\":\"invalid token for plan_forbidden\"}"));
        assertFalse(failure("/connect/config", 403, null, "{\"code\":\"token_expired\",\"meta\":{\"reason\":\"payment_required\"}}"));
        assertFalse(failure("/connect/config", 403, null, "your plan does not allow this"));
        assertFalse(failure("/connect/config", 403, null, "{\"code\":\"forbidden\"}"));
    }
}

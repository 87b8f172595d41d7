// Stand-in for the debug donor shim's libXray state (the name s8.b_2 the restored code uses): a = whether Xray runs;
// a(error) = the base64 JSON response libXray gives for a failed call.
package s8;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private b_2() {}

    public static String a(String error) {
        String json = new com.google.gson.Gson().toJson(java.util.Map.of("success", false, "error", error == null ? "" : error));
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}

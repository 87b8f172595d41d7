/*
 * Retrofit service with one suspend call that POSTs the bundle request and yields the raw streamed
 * body.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisioningBundleRequest;
import kotlin.coroutines.Continuation;
import app.auth4.DefaultRetryPolicy;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;

public interface ProvisioningApi2 {
    /**
     * Posts a provisioning bundle request and streams the response body.
     */
    @POST("provisioning/bundle")
    @Streaming
    Object submitBundle(@Body ProvisioningBundleRequest bundleRequest, @Tag DefaultRetryPolicy retryPolicy, Continuation<? super ResponseBody> continuation);
}

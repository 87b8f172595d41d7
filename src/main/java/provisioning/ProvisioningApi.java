/*
 * Retrofit declaration of two provisioning POST calls, each of which sends a JSON-mapped body and
 * returns the raw response body through a coroutine continuation.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest;
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest;

public interface ProvisioningApi {

    @retrofit2.http.POST("provisioning/challenge")
    @retrofit2.http.Streaming
    Object requestChallenge(
        @retrofit2.http.Body ProvisioningChallengeRequest provisioningChallengeRequest,
        @retrofit2.http.Tag app.auth4.DefaultRetryPolicy defaultRetryPolicy,
        kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation
    );

    /**
     * Posts to provisioning/register with the same streaming, tagging and close rules as
     * requestChallenge.
     */
    @retrofit2.http.POST("provisioning/register")
    @retrofit2.http.Streaming
    Object registerDevice(
        @retrofit2.http.Body DeviceProvisioningRegistrationRequest deviceProvisioningRegistrationRequest,
        @retrofit2.http.Tag app.auth4.DefaultRetryPolicy defaultRetryPolicy,
        kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation
    );
}

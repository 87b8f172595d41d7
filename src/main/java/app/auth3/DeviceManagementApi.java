/*
 * Retrofit service for the device-management endpoints; each method is a Kotlin suspend call that
 * sends its string argument as the Authorization header and returns the decoded response body.
 */
package app.auth3;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.ActivateDeviceRequest;
import com.example.commercial_vpn.auth.DeviceManagementOperationResult;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.PasswordlessResult;
import com.example.commercial_vpn.auth.RevokeDeviceRequest;

public interface DeviceManagementApi {
    /**
     * POSTs the revoke request and yields the operation result.
     */
    @retrofit2.http.POST("auth/device-management/revoke")
    Object revokeDevice(@retrofit2.http.Header("Authorization") String str, @retrofit2.http.Body RevokeDeviceRequest revokeDeviceRequest, kotlin.coroutines.Continuation<? super DeviceManagementOperationResult> continuation);

    /**
     * Activation answers with a PasswordlessResult, the same type the passwordless verify calls
     * return.
     */
    @retrofit2.http.POST("auth/device-management/activate")
    Object activateDevice(@retrofit2.http.Header("Authorization") String str, @retrofit2.http.Body ActivateDeviceRequest activateDeviceRequest, kotlin.coroutines.Continuation<? super PasswordlessResult> continuation);

    /**
     * The retry policy is attached only as a request tag, so it is not sent to the server and is
     * visible only to code that reads the request's tags.
     */
    @retrofit2.http.GET("auth/device-management/summary")
    Object getDeviceSummary(@retrofit2.http.Header("Authorization") String str, @retrofit2.http.Tag DefaultRetryPolicy defaultRetryPolicy, kotlin.coroutines.Continuation<? super DeviceManagementSummary> continuation);
}

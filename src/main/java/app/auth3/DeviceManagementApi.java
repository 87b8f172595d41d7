package app.auth3;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.ActivateDeviceRequest;
import com.example.commercial_vpn.auth.DeviceManagementOperationResult;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.PasswordlessResult;
import com.example.commercial_vpn.auth.RevokeDeviceRequest;

/**
 * Each call sends the Authorization header it is given. Paths must stay under
 * auth/device-management/ to pass DeviceManagementInterceptor.
 */
public interface DeviceManagementApi {
    @s9.POST("auth/device-management/revoke")
    Object revokeDevice(@s9.Header("Authorization") String str, @s9.Body RevokeDeviceRequest revokeDeviceRequest, o7.Continuation<? super DeviceManagementOperationResult> continuation);

    @s9.POST("auth/device-management/activate")
    Object activateDevice(@s9.Header("Authorization") String str, @s9.Body ActivateDeviceRequest activateDeviceRequest, o7.Continuation<? super PasswordlessResult> continuation);

    /**
     * Only the summary read carries a retry policy tag. Revoke and activate go without one.
     */
    @s9.GET("auth/device-management/summary")
    Object getDeviceSummary(@s9.Header("Authorization") String str, @s9.Tag DefaultRetryPolicy defaultRetryPolicy, o7.Continuation<? super DeviceManagementSummary> continuation);
}

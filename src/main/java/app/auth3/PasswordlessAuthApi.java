package app.auth3;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.AuthCapability;
import com.example.commercial_vpn.auth.AuthMethods;
import com.example.commercial_vpn.auth.DeviceAuthChallenge;
import com.example.commercial_vpn.auth.DeviceAuthStart;
import com.example.commercial_vpn.auth.DeviceAuthVerify;
import com.example.commercial_vpn.auth.EmailAuthChallenge;
import com.example.commercial_vpn.auth.EmailAuthResend;
import com.example.commercial_vpn.auth.EmailAuthStart;
import com.example.commercial_vpn.auth.EmailAuthVerify;
import com.example.commercial_vpn.auth.PasswordlessResult;

/**
 * Paths have no leading slash, so they resolve beneath the base URL's path.
 */
public interface PasswordlessAuthApi {
    /**
     * Only getAuthMethods, resendEmailCode and startEmailAuth carry a retry policy tag. The
     * verify, delete, restore, revoke and device calls go without one.
     */
    @s9.GET("auth/methods")
    Object getAuthMethods(@s9.Tag DefaultRetryPolicy defaultRetryPolicy, o7.Continuation<? super AuthMethods> continuation);

    /**
     * deleteAccount and revokeAllDevices return Unit, so any response body is discarded. Both take
     * an AuthCapability, as restoreAccount does.
     */
    @s9.POST("auth/passwordless/delete-account")
    Object deleteAccount(@s9.Body AuthCapability authCapability, o7.Continuation<? super j7.Unit> continuation);

    @s9.POST("auth/passwordless/resend")
    Object resendEmailCode(@s9.Body EmailAuthResend emailAuthResend, @s9.Tag DefaultRetryPolicy defaultRetryPolicy, o7.Continuation<? super EmailAuthChallenge> continuation);

    @s9.POST("auth/passwordless/restore-account")
    Object restoreAccount(@s9.Body AuthCapability authCapability, o7.Continuation<? super PasswordlessResult> continuation);

    @s9.POST("auth/passwordless/start")
    Object startEmailAuth(@s9.Body EmailAuthStart emailAuthStart, @s9.Tag DefaultRetryPolicy defaultRetryPolicy, o7.Continuation<? super EmailAuthChallenge> continuation);

    @s9.POST("auth/passwordless/verify")
    Object verifyEmailCode(@s9.Body EmailAuthVerify emailAuthVerify, o7.Continuation<? super PasswordlessResult> continuation);

    @s9.POST("auth/passwordless/revoke-all-devices")
    Object revokeAllDevices(@s9.Body AuthCapability authCapability, o7.Continuation<? super j7.Unit> continuation);

    @s9.POST("auth/device/challenge")
    Object startDeviceAuth(@s9.Body DeviceAuthStart deviceAuthStart, o7.Continuation<? super DeviceAuthChallenge> continuation);

    @s9.POST("auth/device/verify")
    Object verifyDevice(@s9.Body DeviceAuthVerify deviceAuthVerify, o7.Continuation<? super PasswordlessResult> continuation);
}

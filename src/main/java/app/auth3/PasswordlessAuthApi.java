/*
 * Retrofit service for passwordless email sign-in, device sign-in and account-wide actions; every
 * method is a suspend call and none sends an Authorization header, unlike the device-management
 * service, so these requests are identified by body content.
 */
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

public interface PasswordlessAuthApi {
    /**
     * Only this call, startEmailAuth and resendEmailCode carry a DefaultRetryPolicy tag; all other
     * methods here pass none.
     */
    @retrofit2.http.GET("auth/methods")
    Object getAuthMethods(@retrofit2.http.Tag DefaultRetryPolicy defaultRetryPolicy, kotlin.coroutines.Continuation<? super AuthMethods> continuation);

    /**
     * Delete, restore and revoke-all-devices each take an AuthCapability body; delete and
     * revoke-all return Unit, so with Retrofit a non-success status surfaces as a thrown exception
     * rather than a value.
     */
    @retrofit2.http.POST("auth/passwordless/delete-account")
    Object deleteAccount(@retrofit2.http.Body AuthCapability authCapability, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Resend returns the same EmailAuthChallenge type as startEmailAuth, so its answer is handled
     * like a start's.
     */
    @retrofit2.http.POST("auth/passwordless/resend")
    Object resendEmailCode(@retrofit2.http.Body EmailAuthResend emailAuthResend, @retrofit2.http.Tag DefaultRetryPolicy defaultRetryPolicy, kotlin.coroutines.Continuation<? super EmailAuthChallenge> continuation);

    /**
     * Restoring an account yields a PasswordlessResult, like the verify calls, rather than Unit.
     */
    @retrofit2.http.POST("auth/passwordless/restore-account")
    Object restoreAccount(@retrofit2.http.Body AuthCapability authCapability, kotlin.coroutines.Continuation<? super PasswordlessResult> continuation);

    @retrofit2.http.POST("auth/passwordless/start")
    Object startEmailAuth(@retrofit2.http.Body EmailAuthStart emailAuthStart, @retrofit2.http.Tag DefaultRetryPolicy defaultRetryPolicy, kotlin.coroutines.Continuation<? super EmailAuthChallenge> continuation);

    @retrofit2.http.POST("auth/passwordless/verify")
    Object verifyEmailCode(@retrofit2.http.Body EmailAuthVerify emailAuthVerify, kotlin.coroutines.Continuation<? super PasswordlessResult> continuation);

    @retrofit2.http.POST("auth/passwordless/revoke-all-devices")
    Object revokeAllDevices(@retrofit2.http.Body AuthCapability authCapability, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Device sign-in mirrors the email flow: this call yields a DeviceAuthChallenge, and
     * verifyDevice sends a DeviceAuthVerify and gets the same PasswordlessResult type as email
     * verification.
     */
    @retrofit2.http.POST("auth/device/challenge")
    Object startDeviceAuth(@retrofit2.http.Body DeviceAuthStart deviceAuthStart, kotlin.coroutines.Continuation<? super DeviceAuthChallenge> continuation);

    @retrofit2.http.POST("auth/device/verify")
    Object verifyDevice(@retrofit2.http.Body DeviceAuthVerify deviceAuthVerify, kotlin.coroutines.Continuation<? super PasswordlessResult> continuation);
}

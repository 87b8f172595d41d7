/*
 * Declares the Retrofit endpoints for the account's auth calls: fetching the current user, logging
 * in, registering, restoring an account, requesting a password reset and deleting the account.
 * Each is a suspending call that takes a Continuation. fetchMe and login carry a
 * DefaultRetryPolicy as a request tag, and fetchMe may also carry an AccountNetworkLease tag.
 * fetchMe$default is the way to call fetchMe with its optional arguments filled in.
 */
package app.auth3;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.DeleteAccountIn;
import com.example.commercial_vpn.auth.ForgotPasswordIn;
import com.example.commercial_vpn.auth.MeOut;
import com.example.commercial_vpn.auth.RegisterIn;
import com.example.commercial_vpn.auth.RestoreAccountIn;
import com.example.commercial_vpn.auth.TokenOut;
import provisioning.AccountNetworkLease;

public interface AuthApi {
    @retrofit2.http.GET("auth/me")
    Object fetchMe(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Tag AccountNetworkLease accountNetworkLease, @retrofit2.http.Tag DefaultRetryPolicy idempotentRetryPolicy, kotlin.coroutines.Continuation<? super MeOut> continuation);

    /**
     * Fills in fetchMe's optional arguments. The bit valued 2 in mask replaces the lease with
     * null, so mask 2 sends a null lease. The retry policy is always DefaultRetryPolicy.INSTANCE,
     * so a caller can't pick another policy here.
     */
    static Object fetchMe$default(AuthApi authApi, String authorization, AccountNetworkLease accountNetworkLease, q7.c_2 continuation, int mask) {
        if ((mask & 2) != 0) {
            accountNetworkLease = null;
        }
        return authApi.fetchMe(authorization, accountNetworkLease, DefaultRetryPolicy.INSTANCE, continuation);
    }

    /**
     * Register, restore, forgot-password and delete return a retrofit2.Response wrapper rather than the bare
     * body that fetchMe and login return.
     */
    @retrofit2.http.POST("auth/restore-account")
    Object restoreAccount(@retrofit2.http.Body RestoreAccountIn restoreAccountIn, kotlin.coroutines.Continuation<? super retrofit2.Response<TokenOut>> continuation);

    /**
     * Login is form-encoded with the fields username and password. The retry policy travels as a
     * request tag, not as a form field.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("auth/login")
    Object login(@retrofit2.http.Field("username") String username, @retrofit2.http.Field("password") String password, @retrofit2.http.Tag DefaultRetryPolicy idempotentRetryPolicy, kotlin.coroutines.Continuation<? super TokenOut> continuation);

    @retrofit2.http.POST("auth/register")
    Object register(@retrofit2.http.Body RegisterIn registerIn, kotlin.coroutines.Continuation<? super retrofit2.Response<TokenOut>> continuation);

    @retrofit2.http.POST("auth/forgot-password")
    Object forgotPassword(@retrofit2.http.Body ForgotPasswordIn forgotPasswordIn, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    @retrofit2.http.POST("auth/delete-account")
    Object deleteAccount(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body DeleteAccountIn deleteAccountIn, kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}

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
    /**
     * The Authorization value is sent as a header. Callers must pass a retry policy explicitly
     * here, unlike the login endpoint's default helper.
     */
    @s9.f_2("auth/me")
    Object fetchMe(@s9.i_2("Authorization") String authorization, @s9.x_2 AccountNetworkLease accountNetworkLease, @s9.x_2 DefaultRetryPolicy idempotentRetryPolicy, o7.c_2<? super MeOut> continuation);

    /**
     * Bit 2 of mask drops any supplied lease to null. The retry policy is always
     * DefaultRetryPolicy.INSTANCE, whatever mask holds.
     */
    static Object fetchMe$default(AuthApi authApi, String authorization, AccountNetworkLease accountNetworkLease, q7.c_2 continuation, int mask) {
        if ((mask & 2) != 0) {
            accountNetworkLease = null;
        }
        return authApi.fetchMe(authorization, accountNetworkLease, DefaultRetryPolicy.INSTANCE, continuation);
    }

    /**
     * Register, restore, forgot-password and delete return a q9.s0_2 wrapper rather than the bare
     * body that fetchMe and login return.
     */
    @s9.o_2("auth/restore-account")
    Object restoreAccount(@s9.a_2 RestoreAccountIn restoreAccountIn, o7.c_2<? super q9.s0_2<TokenOut>> continuation);

    @s9.e_2
    @s9.o_2("auth/login")
    Object login(@s9.c_2("username") String username, @s9.c_2("password") String password, @s9.x_2 DefaultRetryPolicy idempotentRetryPolicy, o7.c_2<? super TokenOut> continuation);

    @s9.o_2("auth/register")
    Object register(@s9.a_2 RegisterIn registerIn, o7.c_2<? super q9.s0_2<TokenOut>> continuation);

    @s9.o_2("auth/forgot-password")
    Object forgotPassword(@s9.a_2 ForgotPasswordIn forgotPasswordIn, o7.c_2<? super q9.s0_2<j7.m_2>> continuation);

    @s9.o_2("auth/delete-account")
    Object deleteAccount(@s9.i_2("Authorization") String authorization, @s9.a_2 DeleteAccountIn deleteAccountIn, o7.c_2<? super q9.s0_2<j7.m_2>> continuation);
}

package app.auth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.DeleteAccountIn;
import com.example.commercial_vpn.auth.ForgotPasswordIn;
import com.example.commercial_vpn.auth.MeOut;
import com.example.commercial_vpn.auth.RegisterIn;
import com.example.commercial_vpn.auth.RestoreAccountIn;
import com.example.commercial_vpn.auth.TokenOut;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import server.ControlPlaneServer;
import server.ServerSetting;

/**
 * The password account calls as AuthApi declares them (jobs 5, 6 and 9): register, sign in with the
 * form, profile, forgot password, delete with the password, and restore of the pending account.
 */
public class AuthApiTest {
    interface Call {
        Object run(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Call call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<Object>) c));
    }

    static AuthApi api;

    @BeforeClass
    public static void startServer() {
        ControlPlaneServer.start();
        String device = UUID.randomUUID().toString();
        okhttp3.OkHttpClient client = ServerSetting.apply(new okhttp3.OkHttpClient.Builder())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Device-Id", device).build()))
                .build();
        api = new retrofit2.Retrofit.Builder()
                .baseUrl("https://api.service-host.example/")
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(AuthApi.class);
    }

    static int rejection(Call call) throws InterruptedException {
        try {
            await(call);
        } catch (retrofit2.HttpException e) {
            return e.code();
        }
        fail("expected a rejection");
        return 0;
    }

    @Test
    public void passwordAccountLifecycle() throws Exception {
        String email = "pw-" + UUID.randomUUID() + "@example.com";
        retrofit2.Response<TokenOut> registered = await(c -> api.register(new RegisterIn(email, "correct-horse"), c));
        assertTrue(registered.isSuccessful());
        assertNotNull(registered.body().getAccess_token());
        retrofit2.Response<TokenOut> again = await(c -> api.register(new RegisterIn(email, "correct-horse"), c));
        assertEquals(400, again.code());

        assertEquals(401, rejection(c -> api.login(email, "wrong-password", DefaultRetryPolicy.INSTANCE, c)));
        TokenOut token = await(c -> api.login(email, "correct-horse", DefaultRetryPolicy.INSTANCE, c));
        String bearer = "Bearer " + token.getAccess_token();
        MeOut me = await(c -> api.fetchMe(bearer, null, DefaultRetryPolicy.INSTANCE, c));
        assertEquals(email, me.getEmail());

        assertTrue(((retrofit2.Response<?>) await(c -> api.forgotPassword(new ForgotPasswordIn(email), c))).isSuccessful());

        assertFalse(((retrofit2.Response<?>) await(c -> api.deleteAccount(bearer, new DeleteAccountIn("wrong-password"), c))).isSuccessful());
        assertTrue(((retrofit2.Response<?>) await(c -> api.deleteAccount(bearer, new DeleteAccountIn("correct-horse"), c))).isSuccessful());
        // Pending deletion: sign-in is refused until the account is restored.
        assertEquals(403, rejection(c -> api.login(email, "correct-horse", DefaultRetryPolicy.INSTANCE, c)));
        retrofit2.Response<TokenOut> restored = await(c -> api.restoreAccount(new RestoreAccountIn(email, "correct-horse"), c));
        assertTrue(restored.isSuccessful());
        assertNotNull(await(c -> api.login(email, "correct-horse", DefaultRetryPolicy.INSTANCE, c)));
    }
}

package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.auth3.ChallengeVerifier;
import app.auth3.PasswordlessAuthApi;
import app.auth4.DefaultRetryPolicy;
import app.cache.ServerSelectionMode;
import app.vpn.connection.ResultBoxes;
import backend.ConnectConfigApi;
import com.example.commercial_vpn.auth.AuthEnrollment;
import com.example.commercial_vpn.auth.EmailAuthChallenge;
import com.example.commercial_vpn.auth.EmailAuthStart;
import com.example.commercial_vpn.auth.EmailAuthVerify;
import com.example.commercial_vpn.auth.PasswordlessResult;
import device.AndroidKeyStoreProvider;
import java.util.Base64;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provisioning.DeviceIdentityKeys;
import provisioning.DevicePublicKeyMaterial;
import server.ControlPlaneServer;

/**
 * Job 15's last step: ConnectController fetches the connect config of the chosen server from the
 * stand-in control plane and picks the Xray or the AWG runtime from it, as VpnConnectionViewModel
 * calls it through TunnelController.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectControllerTest {
    interface Call<T> {
        Object run(kotlin.coroutines.Continuation<? super T> continuation);
    }

    static <T> T await(Call<T> call) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.run((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    static String email;
    static String token;

    @BeforeClass
    public static void signIn() throws Exception {
        ControlPlaneServer.start();
        AndroidKeyStoreProvider.install();
        String installation = UUID.randomUUID().toString();
        retrofit2.Retrofit retrofit = retrofit(installation);
        PasswordlessAuthApi passwordless = retrofit.create(PasswordlessAuthApi.class);
        DeviceIdentityKeys keys = new DeviceIdentityKeys();
        DevicePublicKeyMaterial material = keys.getIdentitySnapshot();
        AuthEnrollment enrollment = new AuthEnrollment("ES256", material.signingPublicKeySpki, material.signingKeyFingerprint,
                "RSA-OAEP-256-MGF1-SHA1", material.encryptionPublicKeySpki, material.encryptionKeyFingerprint, false, false);
        email = "connect-" + UUID.randomUUID() + "@example.com";
        EmailAuthStart start = new EmailAuthStart(email, UUID.randomUUID().toString(), installation, enrollment, "login_or_register",
                "android", "en", true, null, null);
        EmailAuthChallenge challenge = await(c -> passwordless.startEmailAuth(start, DefaultRetryPolicy.INSTANCE, c));
        byte[] transcript = ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 0, challenge.getChallenge_id(),
                installation, "email:login_or_register", material.signingKeyFingerprint, material.encryptionKeyFingerprint);
        PasswordlessResult signedIn = await(c -> passwordless.verifyEmailCode(new EmailAuthVerify(
                challenge.getChallenge_id(), ControlPlaneServer.get().lastCode(email),
                Base64.getUrlEncoder().withoutPadding().encodeToString(keys.signProof(transcript)), null), c));
        token = signedIn.getAccess_token();
        controllerInstallation = installation;
    }

    static String controllerInstallation;

    static retrofit2.Retrofit retrofit(String installation) {
        t8.w_2 builder = new t8.w_2();
        builder.c.add((okhttp3.Interceptor) chain -> chain.proceed(chain.request().newBuilder().header("X-Device-Id", installation).build()));
        return new retrofit2.Retrofit.Builder()
                .baseUrl("https://api.service-host.example/")
                .client(new t8.x_2(builder))
                .addConverterFactory(new r9.a_2(new t6.e_2()))
                .build();
    }

    static Object connect(int serverId, String protocol) throws Exception {
        TunnelController controller = new ConnectController(RuntimeEnvironment.getApplication(),
                retrofit(controllerInstallation).create(ConnectConfigApi.class));
        ConnectionTarget target = new ConnectionTarget(serverId, "Node " + serverId, "NL", "Amsterdam", "127.0.0.1", null,
                ServerSelectionMode.MANUAL, protocol, true, "online");
        return ResultBoxes.unboxResult(await(
                c -> controller.connect(target, new ConnectConfigRequest(UUID.randomUUID().toString(), token), c)));
    }

    @Test
    public void picksXrayOrAwgFromTheConnectConfig() throws Exception {
        ControlPlaneServer.setPaid(email, true);
        try {
            VpnProfile xray = (VpnProfile) connect(1, "xray");
            assertEquals(VpnCoreType.XRAY, xray.getCoreType());
            assertEquals("127.0.0.1", xray.getXrayConfig().server);
            assertEquals("reality", xray.getXrayConfig().stream.security);
            assertEquals(ProvisioningMode.BACKEND, xray.getProvisioningMode());

            VpnProfile awg = (VpnProfile) connect(2, "amneziawg");
            assertEquals(VpnCoreType.AMNEZIA_WG, awg.getCoreType());
            assertEquals(AwgVersion.V2, awg.getAwgVersion());
            assertNotNull(awg.getConfigText());
            assertTrue(config.AmneziaConfigParser.hasPersistentKeepalive(awg.getParsedAwgConfig()));
        } finally {
            ControlPlaneServer.setPaid(email, false);
        }
    }

    @Test
    public void refusalsBecomeFailures() throws Exception {
        // Unpaid: the server refuses the config, and the failure carries its HTTP code.
        Throwable unpaid = j7.i_2.a(connect(1, "xray"));
        assertTrue(unpaid.getMessage(), unpaid.getMessage().endsWith("HTTP 403"));
        ControlPlaneServer.setPaid(email, true);
        try {
            // An unknown server is a 404.
            Throwable missing = j7.i_2.a(connect(9, "xray"));
            assertEquals("Выбранный сервер не найден", missing.getMessage());
        } finally {
            ControlPlaneServer.setPaid(email, false);
        }
    }
}

package app.auth3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.AuthEnrollment;
import com.example.commercial_vpn.auth.AuthMethods;
import com.example.commercial_vpn.auth.EmailAuthChallenge;
import com.example.commercial_vpn.auth.EmailAuthStart;
import com.example.commercial_vpn.auth.EmailAuthVerify;
import com.example.commercial_vpn.auth.PasswordlessResult;
import device.AndroidKeyStoreProvider;
import java.util.Base64;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provisioning.DeviceIdentityKeys;
import provisioning.DevicePublicKeyMaterial;
import server.ControlPlaneServer;
import server.ServerSetting;

/**
 * Email challenges (job 4) and their device proofs (job 7): the server's challenge is checked by
 * ChallengeVerifier against the enrollment it was started with, signed by DeviceIdentityKeys, and
 * accepted by the server with the emailed code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeProofTest {
    static final String INSTALLATION = UUID.randomUUID().toString();

    interface Call<T> {
        Object run(kotlin.coroutines.Continuation<? super T> continuation);
    }

    static <T> T await(Call<T> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    static PasswordlessAuthApi api;

    @BeforeClass
    public static void startServer() {
        ControlPlaneServer.start();
        okhttp3.OkHttpClient client = ServerSetting.apply(new okhttp3.OkHttpClient.Builder())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Device-Id", INSTALLATION).build()))
                .build();
        api = new retrofit2.Retrofit.Builder()
                .baseUrl("https://api.service-host.example/")
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(PasswordlessAuthApi.class);
    }

    static AuthEnrollment enrollment(DevicePublicKeyMaterial keys) {
        return new AuthEnrollment("ES256", keys.signingPublicKeySpki, keys.signingKeyFingerprint, "RSA-OAEP-256-MGF1-SHA1",
                keys.encryptionPublicKeySpki, keys.encryptionKeyFingerprint, keys.signingKeyHardwareBacked, keys.encryptionKeyHardwareBacked);
    }

    @Test
    public void emailChallengeIsCheckedSignedAndRedeemed() throws Exception {
        AndroidKeyStoreProvider.install();
        DeviceIdentityKeys device = new DeviceIdentityKeys();
        AuthEnrollment enrollment = enrollment(device.getIdentitySnapshot());
        AuthMethods methods = await(c -> api.getAuthMethods(DefaultRetryPolicy.INSTANCE, c));
        assertEquals(1, methods.getProtocol_version());
        String email = "proof-" + UUID.randomUUID() + "@example.com";
        EmailAuthStart start = new EmailAuthStart(email, UUID.randomUUID().toString(), INSTALLATION, enrollment, "login_or_register",
                "android", "en", true, methods.getTerms_version(), methods.getPrivacy_version());
        EmailAuthChallenge challenge = await(c -> api.startEmailAuth(start, DefaultRetryPolicy.INSTANCE, c));

        byte[] transcript = ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 0, challenge.getChallenge_id(),
                INSTALLATION, "email:login_or_register", enrollment.getSigning_key_fingerprint_sha256(),
                enrollment.getEncryption_key_fingerprint_sha256());
        assertArrayEquals(Base64.getUrlDecoder().decode(challenge.getProof_payload()), transcript);

        // The same payload fails for another installation, another purpose or other keys.
        assertThrows(RuntimeException.class, () -> ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 0,
                challenge.getChallenge_id(), UUID.randomUUID().toString(), "email:login_or_register",
                enrollment.getSigning_key_fingerprint_sha256(), enrollment.getEncryption_key_fingerprint_sha256()));
        assertThrows(RuntimeException.class, () -> ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 0,
                challenge.getChallenge_id(), INSTALLATION, "email:delete_account",
                enrollment.getSigning_key_fingerprint_sha256(), enrollment.getEncryption_key_fingerprint_sha256()));
        assertThrows(RuntimeException.class, () -> ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 112,
                challenge.getChallenge_id(), INSTALLATION, "email:login_or_register", null, null));

        byte[] proof = device.signProof(transcript);
        String code = ControlPlaneServer.get().lastCode(email);
        PasswordlessResult result = await(c -> api.verifyEmailCode(
                new EmailAuthVerify(challenge.getChallenge_id(), code, Base64.getUrlEncoder().withoutPadding().encodeToString(proof), null), c));
        assertEquals("authenticated", result.getStatus());
        assertNotNull(result.getAccess_token());
        assertNotNull(result.getRefresh_token());
    }

    @Test
    public void deviceKeysSignOnlyDeviceAuthPayloads() throws Exception {
        AndroidKeyStoreProvider.install();
        DeviceIdentityKeys device = new DeviceIdentityKeys();
        device.getIdentitySnapshot();
        assertTrue(device.hasIdentityKeys());
        byte[] foreign = new byte[200];
        assertThrows(IllegalArgumentException.class, () -> device.signProof(foreign));
        byte[] tooShort = "pulseflow-auth-device-v1\u0000".getBytes();
        assertThrows(IllegalArgumentException.class, () -> device.signProof(tooShort));
    }
}
